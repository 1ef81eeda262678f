package view.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import f0.b_2;
import f0.c_2;
import p.h;

/**
 * Maps support menu items and submenus to framework wrappers, caching one wrapper per source.
 */
public abstract class MenuWrapper {
    public final Context context;
    public h<b_2, MenuItem> menuItemCache;
    public h<c_2, SubMenu> subMenuCache;

    public MenuWrapper(Context context2) {
        this.context = context2;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        // Items that are not support items pass through unwrapped.
        if (menuItem instanceof b_2) {
            b_2 supportMenuItem = (b_2) menuItem;
            // The cache is created on first use, so menus that never wrap an item allocate
            // nothing.
            if (this.menuItemCache == null) {
                this.menuItemCache = new h<>();
            }
            // Reusing the cached wrapper keeps one wrapper per item, so repeated lookups return
            // the same object.
            menuItem = this.menuItemCache.getOrDefault(menuItem, null);
            if (menuItem == null) {
                menuItem = new MenuItemWrapper(this.context, supportMenuItem);
                this.menuItemCache.put(supportMenuItem, menuItem);
            }
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        // Submenus follow the same rule, with a separate cache keyed by the support submenu.
        if (subMenu instanceof c_2) {
            c_2 supportSubMenu = (c_2) subMenu;
            if (this.subMenuCache == null) {
                this.subMenuCache = new h<>();
            }
            SubMenu cachedSubMenu = this.subMenuCache.getOrDefault(supportSubMenu, null);
            if (cachedSubMenu == null) {
                cachedSubMenu = new SubMenuWrapper(this.context, supportSubMenu);
                this.subMenuCache.put(supportSubMenu, cachedSubMenu);
            }
            return cachedSubMenu;
        }
        return subMenu;
    }
}
