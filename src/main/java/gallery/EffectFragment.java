/*
 * Full-screen effect editor for one collage cell: it shows the cell's bitmap and hosts a child
 * FilterFragment, tagged "MY_FRAGMENT", which performs the edits. The child reports each rendered
 * preview through an EffectPreviewListener, which stores it in filteredBitmap. clickHandler routes
 * the apply, cancel and tool buttons; apply copies filteredBitmap into the selected slot of every
 * cell set and saves the pre-reset EditState for that slot. setBitmapAndResetBlur loads a new
 * source bitmap and edit state into the child, which needs onCreateView to have created it first.
 */
package gallery;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.gallery.EditState;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityCollage;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.CollageHolder;

/**
 * collageHost must be a CollageHolder, because every apply and cancel path casts it to reach the
 * collage activity.
 */
public class EffectFragment extends androidx.fragment.app.Fragment {

    /**
     * Marker interface with no methods; callers cast it to CollageHolder.
     */
    public interface CollageHost {

    }

    public CollageHost collageHost;
    /**
     * Latest preview from the child filter; while it is null, apply only closes the editor and
     * changes no cell.
     */
    public Bitmap filteredBitmap;

    /**
     * Bitmap last passed to setBitmapAndResetBlur; onActivityCreated shows it in imageView.
     */
    public Bitmap sourceBitmap;

    public ImageView imageView;
    public View applyHeader;

    public FilterFragment filterFragment;

    /**
     * Apply and cancel both reset, save and re-apply the child's edit state before closing the
     * editor; any other id toggles the apply header and is forwarded to
     * FilterFragment.handleClick.
     */
    public void clickHandler(View v) {
        if (v.getId() == minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.button_apply_filter) {
            // With no preview there is nothing to store, so the edits are cleared and the editor
            // is hidden through showEffectFragment(false).
            if (this.filteredBitmap == null) {
                this.filterFragment.editState.reset();
                this.filterFragment.saveEdits();
                this.filterFragment.applyEdits();
                ((CollageHolder) this.collageHost).activity.showEffectFragment(false);
                ActivityCollage.CollageView collageView = ((CollageHolder) this.collageHost).activity.collageView;
                collageView.postInvalidate();
                return;
            }

            // Copy taken before reset, so the slot keeps the edits the user made rather than the
            // cleared state.
            EditState oldState = new EditState(this.filterFragment.editState);
            this.filterFragment.editState.reset();
            this.filterFragment.saveEdits();
            this.filterFragment.applyEdits();

            final Bitmap resultBitmap = this.filteredBitmap;
            ActivityCollage collage = ((CollageHolder) this.collageHost).activity;

            // A selectedSlot below 0 means no cell is chosen, so no bitmap is replaced; otherwise
            // the same bitmap instance goes into that slot of every cell set.
            if (collage.collageView.selectedSlot >= 0) {
                for (int i = 0; i < collage.collageView.cellSets.size(); i++)
                    collage.collageView.cellSets.get(i).cells[collage.collageView
                            .selectedSlot].setBitmap(resultBitmap, true);
            }

            if (collage.collageView.selectedSlot >= 0) {
                collage.collageView.activity.editStates[collage.collageView.selectedSlot] = new EditState(oldState);
            }

            collage.collageView.postInvalidate();
            FragmentManager fm = collage.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Unlike the no-preview path, this removes the effect fragment outright instead of
            // hiding it through showEffectFragment.
            ft.remove(collage.effectFragment);
            ft.commit();
            collage.collageView.postInvalidate();
        } else if (v.getId() == minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.button_cancel_filter) {
            this.filterFragment.editState.reset();
            this.filterFragment.saveEdits();
            this.filterFragment.applyEdits();
            ((CollageHolder) this.collageHost).activity.showEffectFragment(false);
            ((CollageHolder) this.collageHost).activity.collageView.postInvalidate();
        } else {
            // Looked up again from the view if onCreateView found no header, so the visibility
            // calls below have a target.
            if (this.applyHeader == null) {
                this.applyHeader = requireView().findViewById(
                        minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.full_fragment_apply_filter_header);
            }

            int id = v.getId();
            // Cancel, OK and Reset show the apply header; every other tool id hides it.
            if (id == minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.buttonCancel
                    || id == minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.buttonOk
                    || id == minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.buttonReset) {
                this.applyHeader.setVisibility(View.VISIBLE);
            } else {
                this.applyHeader.setVisibility(View.INVISIBLE);
            }

            this.filterFragment.handleClick(v.getId());
        }
    }

    /**
     * Both branches of the serial-id check pass the same bitmap to the child; only a mismatch or a
     * null state is logged.
     */
    public void setBitmapAndResetBlur(Bitmap bmp, EditState editState) {
        this.sourceBitmap = bmp;
        if (this.imageView != null) {
            this.imageView.setImageBitmap(bmp);
        }

        if (this.filterFragment != null) {
            if (editState != null && this.filterFragment.editState != null
                    && editState.serialId == this.filterFragment.editState.serialId) {
                this.filterFragment.setSourceBitmap(this.sourceBitmap);
            } else {
                this.filterFragment.setSourceBitmap(this.sourceBitmap);
                Log.e("FilterFragment", "setBitmapAndResetBlur setBitmapAndResetBlur");
            }

            // A null editState keeps the child's current edits; otherwise the state is copied in
            // and then applied, saved and shown in that order.
            if (editState != null) {
                this.filterFragment.editState.copyFrom(editState);
                this.filterFragment.applyEdits();
                this.filterFragment.saveEdits();
                this.filterFragment.refreshEditor();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // imageView is set in onCreateView, so this relies on onCreateView having run before this.
        this.imageView.setImageBitmap(this.sourceBitmap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.layout.full_fragment_effect,
                container, false);
        this.imageView = view.findViewById(
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.imageView1);
        this.applyHeader = view.findViewById(
                minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.full_fragment_apply_filter_header);
        Log.e("EffectFragment", "imageView is null " + (this.imageView == null));

        if (this.filterFragment == null) {
            // A FilterFragment restored by the child manager is reused through its tag instead of
            // being added a second time.
            androidx.fragment.app.Fragment fragment = getChildFragmentManager().findFragmentByTag("MY_FRAGMENT");
            this.filterFragment = ((FilterFragment) fragment);
            if (this.filterFragment == null) {
                // A new FilterFragment receives this fragment's arguments before it is added under
                // the tag.
                this.filterFragment = new FilterFragment();
                Log.e("EffectFragment", "FilterFragment == null");
                this.filterFragment.setArguments(getArguments());
                FragmentManager manager = getChildFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R.id.fragment_container,
                        this.filterFragment, "MY_FRAGMENT");
                transaction.commit();
            }

            FragmentManager manager = getChildFragmentManager();
            // Runs for both a found child and a new one, so a hidden filter becomes visible and
            // its preview listener always points at this instance.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.show(this.filterFragment);
            transaction.commit();
            this.filterFragment.previewListener = new EffectPreviewListener(this);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Fragment.performDetach destroys and replaces the child FragmentManager itself.
    }

    /**
     * Empty body with no super call, so nothing is written to the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity();
        getActivity();
    }
}
