/*
 * Mutable bundle of image edit settings that can be reset, copied, and sent through a Parcel or
 * Java serialization. Each instance built by the no-argument constructor draws a serial id from a
 * shared counter. Copies and Parcel-restored instances keep the id of their source, so two objects
 * can share one id.
 */
package app.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public final class EditState implements Serializable, Parcelable {
    /**
     * Shared by every instance; the atomic getAndIncrement gives concurrent constructors distinct
     * ids, starting from 0.
     */
    public static final AtomicInteger idCounter = new AtomicInteger();
    public int cropX;
    public int cropY;
    public int cropWidth;
    public int quality;
    public int brightness;
    public int contrast;
    public int saturation;
    public int warmth;
    public int tint;
    public float rotationDegrees = 0.0f;
    public int borderType = 0;
    public float borderWidth = 0.0f;
    public float borderAlpha = 0.0f;
    public int filterId = 0;
    public int serialId;

    public EditState(EditState other) {
        copyFrom(other);
    }

    /**
     * Restores defaults (quality 50, everything else zero) but leaves filterId and serialId
     * untouched.
     */
    public final void reset() {
        cropX = 0;
        cropY = 0;
        cropWidth = 0;
        quality = 50;
        brightness = 0;
        contrast = 0;
        saturation = 0;
        warmth = 0;
        tint = 0;
        rotationDegrees = 0.0f;
        borderType = 0;
        borderWidth = 0.0f;
        borderAlpha = 0.0f;
    }

    /**
     * Copies every field including serialId, so the copy and the original carry the same id.
     */
    public final void copyFrom(EditState other) {
        cropX = other.cropX;
        cropWidth = other.cropWidth;
        cropY = other.cropY;
        quality = other.quality;
        brightness = other.brightness;
        contrast = other.contrast;
        saturation = other.saturation;
        warmth = other.warmth;
        tint = other.tint;
        rotationDegrees = other.rotationDegrees;
        borderType = other.borderType;
        borderWidth = other.borderWidth;
        borderAlpha = other.borderAlpha;
        filterId = other.filterId;
        serialId = other.serialId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write order must match the read order in EditState(Parcel) exactly; filterId sits
        // between tint and rotationDegrees in both.
        out.writeInt(cropX);
        out.writeInt(cropY);
        out.writeInt(cropWidth);
        out.writeInt(quality);
        out.writeInt(brightness);
        out.writeInt(contrast);
        out.writeInt(saturation);
        out.writeInt(warmth);
        out.writeInt(tint);
        out.writeInt(filterId);
        out.writeFloat(rotationDegrees);
        out.writeInt(borderType);
        out.writeFloat(borderWidth);
        out.writeFloat(borderAlpha);
        out.writeInt(serialId);
    }

    /**
     * The Parcel framework locates this static CREATOR field to rebuild instances and arrays.
     */
    public static final Parcelable.Creator<EditState> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new EditState(in);
        }

        @Override
        public final Object[] newArray(int size) {
            return new EditState[size];
        }
    };

    /**
     * reset runs first so the id and filter assignments that follow are not overwritten.
     */
    public EditState() {
        reset();
        this.serialId = idCounter.getAndIncrement();
        this.filterId = 0;
    }

    /**
     * Reads fields in the same sequence writeToParcel wrote them; any reordering would shift
     * values into the wrong fields.
     */
    public EditState(Parcel in) {
        cropX = in.readInt();
        cropY = in.readInt();
        cropWidth = in.readInt();
        quality = in.readInt();
        brightness = in.readInt();
        contrast = in.readInt();
        saturation = in.readInt();
        warmth = in.readInt();
        tint = in.readInt();
        filterId = in.readInt();
        rotationDegrees = in.readFloat();
        borderType = in.readInt();
        borderWidth = in.readFloat();
        borderAlpha = in.readFloat();
        serialId = in.readInt();
    }
}
