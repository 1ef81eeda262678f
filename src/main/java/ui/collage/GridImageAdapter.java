/*
 * Backs a grid of gallery entries, each either an album with name and count or a photo with a
 * selection badge, and fills thumbnails off the main thread. getView binds text and colours, then
 * looks for a ThumbnailTask tied to the row's ImageView through the AsyncDrawable placeholder it
 * shows. It cancels a task loading another position and starts a new one keyed by position. The
 * task loads the thumbnail in the background and, when done, hands it to Glide only if the
 * ImageView still shows that task's AsyncDrawable, so a recycled view doesn't get an earlier row's
 * picture.
 */
package ui.collage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.gallery.GalleryItem;
import app.gallery.ThumbnailHelper;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

/**
 * Grid adapter that shows either an album name and image count, or a thumbnail with a selected-count
 * badge, for each GalleryItem.
 */
public final class GridImageAdapter extends BaseAdapter {

    /**
     * Decoded once from no_pattern and shared by every AsyncDrawable while a thumbnail loads.
     */
    public final Bitmap placeholder;
    public final Context context;
    public final LayoutInflater inflater;
    public static final int DEFAULT_VALUE  = 0;
    /**
     * Never null; the constructor substitutes an empty list.
     */
    public List<GalleryItem> items;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    @SuppressLint({"NewApi", "InflateParams", "SetTextI18n"})
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        GridViewHolder holder;

        if (convertView == null) {
            // The holder is stored as the view's tag so recycled views skip the findViewById
            // lookups.
            convertView = this.inflater.inflate(R.layout.grid_item, null);
            holder = new GridViewHolder();
            holder.countView = convertView.findViewById(R.id.textViewCount);
            holder.pathView = convertView.findViewById(R.id.textView_path);
            holder.mainLayout = convertView.findViewById(R.id.grid_item_main);
            holder.icon = convertView.findViewById(R.id.imageView);
            holder.textContainer = convertView.findViewById(R.id.grid_item_text_container);
            holder.selectedCountView = convertView.findViewById(R.id.textViewSelectedItemCount);
            convertView.setTag(holder);
        } else {
            Object tag = convertView.getTag();
            holder = (GridViewHolder) tag;
        }

        String albumName = items.get(position).albumName;
        // A recycled view may still carry a picked item's blue; only a picked photo sets it again.
        holder.mainLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        // A non-empty album name shows the text block and hides the badge; otherwise the text block
        // hides and selectedCount decides the badge.
        if (albumName != null && albumName.length() != 0) {
            if (holder.textContainer.getVisibility() == View.GONE) {
                holder.textContainer.setVisibility(View.VISIBLE);
            }

            holder.pathView.setText(items.get(position).albumName);
            holder.countView.setText(items.get(position).imageCount);
            if (holder.selectedCountView.getVisibility() == View.VISIBLE) {
                holder.selectedCountView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (holder.textContainer.getVisibility() == View.VISIBLE) {
                holder.textContainer.setVisibility(View.GONE);
            }

            // A selected count of 2 turns the cell blue and shows "2" on the badge; 0 keeps the
            // white set above and hides the badge.
            if (items.get(position).selectedCount > 0) {
                holder.mainLayout.setBackgroundColor(Color.parseColor("#4286F5"));
                holder.selectedCountView.setText("" + items.get(position).selectedCount);
                if (holder.selectedCountView.getVisibility() == View.INVISIBLE) {
                    holder.selectedCountView.setVisibility(View.VISIBLE);
                }
            } else if (holder.selectedCountView.getVisibility() == View.VISIBLE) {
                holder.selectedCountView.setVisibility(View.INVISIBLE);
            }
        }

        // The position is the task's key; no id from the item itself is used.
        long itemId = position;
        final ImageView imageView = holder.icon;
        final GalleryItem item = items.get(position);
        ThumbnailTask task = null;
        boolean check = false;

        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            // Any drawable that is not an AsyncDrawable, such as a finished thumbnail, leaves task
            // null, so every rebind starts a fresh load.
            if (drawable instanceof AsyncDrawable) {
                AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                task = (ThumbnailTask) asyncDrawable.taskRef.get();
            }
        }

        // Cancel a pending load unless it is already loading this position
        if (task != null) {
            final long taskItemId = task.itemId;
            // itemId stays 0 until doInBackground records it, so a task not yet started, and any
            // task for position 0, is cancelled and replaced; a running task for position 5
            // rebound at position 5 is kept and no new task starts.
            check = taskItemId == 0L || taskItemId != itemId;
            if (check) {
                task.cancel(true);
            }
        } else {
            check = true;
        }

        if (check) {
            final ThumbnailTask thumbnailTask = new ThumbnailTask(imageView, item);
            // The placeholder goes in before execute so a later getView on this view can find and
            // cancel the task.
            imageView.setImageDrawable((Drawable) (new AsyncDrawable(context.getResources(), this.placeholder, thumbnailTask)));
            Long[] params = new Long[]{itemId};
            // The position is the only parameter; doInBackground reads it back as ids[0].
            thumbnailTask.execute(params);
        }

        return convertView;
    }

    public GridImageAdapter(Context context, ArrayList list) {
        super();
        // A null list becomes an empty list, so getCount returns 0 instead of throwing.
        if (list != null) {
            this.items = list;
        } else {
            this.items = new ArrayList<>();
        }

        Object service = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.inflater = (LayoutInflater) service;
        Bitmap noPattern = BitmapFactory.decodeResource(context.getResources(), R.drawable.no_pattern);
        this.placeholder = noPattern;
        this.context = context;
    }

    /**
     * Holds the ImageView weakly so a pending load doesn't keep a discarded row alive.
     */
    public final class ThumbnailTask extends AsyncTask {

        public final GalleryItem item;
        public final WeakReference<ImageView> imageRef;
        public long itemId = 0L;

        @Override
        public final Object doInBackground(Object... params) {
            Long[] ids = (Long[]) params;
            // Recorded here rather than in the constructor, which is why getView sees 0 before the
            // task starts.
            this.itemId = ids[0];

            final long imageId = this.item.imageId;
            final int orientation = this.item.orientation;
            final Bitmap bitmap = ThumbnailHelper.loadRotatedThumbnail(this.item.activity, imageId, orientation);
            return bitmap;
        }

        @Override
        public final void onPostExecute(Object result) {
            Bitmap bitmap = (Bitmap) result;

            // A cancelled task drops its bitmap so it never replaces a newer load.
            if (isCancelled()) {
                bitmap = null;
            }

            if (bitmap != null) {
                final ImageView imageView = imageRef.get();

                if (imageView != null && imageView.getContext() instanceof Activity) {
                    final Activity activity = (Activity) imageView.getContext();

                    // Glide refuses to start a load for a destroyed activity, so the result is
                    // dropped once the activity is finishing or gone.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        ThumbnailTask currentTask = null;
                        final Drawable drawable = imageView.getDrawable();

                        if (drawable instanceof AsyncDrawable) {
                            AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                            currentTask = (ThumbnailTask) asyncDrawable.taskRef.get();
                        }

                        // Only show the result if the view still belongs to this task
                        if (this == currentTask) {
                            final RequestManager requestManager = Glide.with(imageView.getContext());
                            requestManager.as(Drawable.class)
                                    .load(bitmap).into(imageView);
                        }
                    }
                }
            }
        }

        public ThumbnailTask(ImageView imageView, GalleryItem item) {
            super();
            this.imageRef = new WeakReference<>(imageView);
            this.item = item;
        }
    }

    /**
     * Shows the placeholder bitmap while linking the ImageView to its task; the link is weak, so
     * the drawable doesn't keep the task reachable.
     */
    public static final class AsyncDrawable extends BitmapDrawable {

        public final WeakReference<ThumbnailTask> taskRef;

        public AsyncDrawable(Resources resources, Bitmap bitmap, ThumbnailTask task) {
            super(resources, bitmap);
            taskRef = new WeakReference<>(task);
        }
    }

    public static final class GridViewHolder {
        public View textContainer;
        public RelativeLayout mainLayout;
        public ImageView icon;
        public TextView selectedCountView;
        public TextView pathView;
        public TextView countView;
    }
}
