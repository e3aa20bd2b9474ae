/*
 * Holds typed references to the views of one dialog layout so callers reach them as fields instead
 * of looking each up by ID. Every field is final and set once by the constructor. This class has
 * no inflate or bind factory, so whoever builds the view tree must pass each view in. getRoot
 * hands back the outer LinearLayoutCompat under its own type.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of its layout, written by hand as the generated one would be. */
public final class MapTypeDialogBinding implements ViewBinding {
    /**
     * Outer container of the layout, kept with its concrete type so getRoot can return it without
     * widening to View.
     */
    public final LinearLayoutCompat root;

    public final AppCompatImageView ivCloseMapType;
    public final ShapeableImageView ivStroke3D;
    public final ShapeableImageView ivStrokeHybrid;
    public final ShapeableImageView ivStrokeNormal;
    public final ShapeableImageView ivStrokeSatellite;
    public final ShapeableImageView ivStrokeTraffic;
    public final LinearLayoutCompat llMap3D;
    public final LinearLayoutCompat llMapDefault;
    public final LinearLayoutCompat llMapSatellite;
    public final LinearLayoutCompat llMapTopographic;
    public final LinearLayoutCompat llMapTraffic;
    public final View viewLine;

    /**
     * Stores every view exactly as given without null checks, so a view left out shows up only
     * when a caller first touches that field.
     */
    public MapTypeDialogBinding(LinearLayoutCompat root, AppCompatImageView ivCloseMapType, ShapeableImageView ivStroke3D, ShapeableImageView ivStrokeHybrid, ShapeableImageView ivStrokeNormal, ShapeableImageView ivStrokeSatellite, ShapeableImageView ivStrokeTraffic, LinearLayoutCompat llMap3D, LinearLayoutCompat llMapDefault, LinearLayoutCompat llMapSatellite, LinearLayoutCompat llMapTopographic, LinearLayoutCompat llMapTraffic, View viewLine) {
        this.root = root;
        this.ivCloseMapType = ivCloseMapType;
        this.ivStroke3D = ivStroke3D;
        this.ivStrokeHybrid = ivStrokeHybrid;
        this.ivStrokeNormal = ivStrokeNormal;
        this.ivStrokeSatellite = ivStrokeSatellite;
        this.ivStrokeTraffic = ivStrokeTraffic;
        this.llMap3D = llMap3D;
        this.llMapDefault = llMapDefault;
        this.llMapSatellite = llMapSatellite;
        this.llMapTopographic = llMapTopographic;
        this.llMapTraffic = llMapTraffic;
        this.viewLine = viewLine;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to LinearLayoutCompat, which a Java override
     * may do, so code holding this class needs no cast.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
