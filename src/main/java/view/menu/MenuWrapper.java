/*
 * Base for menu wrappers that turn support-library menu items and submenus into platform MenuItem
 * and SubMenu objects. Each lookup reuses one wrapper per support object, kept in lazily created
 * maps, so repeated calls hand back the same instance.
 */
package view.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public abstract class MenuWrapper {
    public final Context context;
    public SimpleArrayMap<SupportMenuItem, MenuItem> menuItemCache;
    public SimpleArrayMap<SupportSubMenu, SubMenu> subMenuCache;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    /**
     * Items that are not SupportMenuItem come back unchanged and create no cache.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            if (this.menuItemCache == null) {
                this.menuItemCache = new SimpleArrayMap<>();
            }
            // The map matches keys by equals and hashCode; a miss yields null, and a new
            // MenuItemWrapperICS is then built and stored.
            menuItem = this.menuItemCache.getOrDefault(menuItem, null);
            if (menuItem == null) {
                menuItem = new MenuItemWrapperICS(this.context, supportMenuItem);
                this.menuItemCache.put(supportMenuItem, menuItem);
            }
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
            if (this.subMenuCache == null) {
                this.subMenuCache = new SimpleArrayMap<>();
            }
            SubMenu cachedSubMenu = this.subMenuCache.getOrDefault(supportSubMenu, null);
            if (cachedSubMenu == null) {
                cachedSubMenu = new SubMenuWrapper(this.context, supportSubMenu);
                this.subMenuCache.put(supportSubMenu, cachedSubMenu);
            }
            return cachedSubMenu;
        }
        // Plain SubMenu objects pass through as given.
        return subMenu;
    }
}
