/*
 * RequestManager subtype that hands out GlideRequestBuilder instead of plain RequestBuilder. as
 * builds one from this manager's glide and context, and the other entry points cast the builders
 * the superclass creates. The manager's default options are also kept as GlideRequestOptions.
 */
package app.glide.generated;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestManager extends RequestManager {
   @Override
   public final <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> type) {
      // The casts in asBitmap and the load methods below rely on the superclass creating its
      // builders through this method.
      return new GlideRequestBuilder<>(this.glide, this, type, this.context);
   }

   @Override
   public final GlideRequestBuilder<Bitmap> asBitmap() {
      return (GlideRequestBuilder<Bitmap>)super.asBitmap();
   }

   @Override
   public final GlideRequestBuilder<Drawable> asDrawable() {
      return (GlideRequestBuilder<Drawable>)this.as(Drawable.class);
   }

   @Override
   public final GlideRequestBuilder<Drawable> load(Uri uri) {
      return (GlideRequestBuilder<Drawable>)super.load(uri);
   }

   @Override
   public final GlideRequestBuilder<Drawable> load(Integer resourceId) {
      return (GlideRequestBuilder<Drawable>)super.load(resourceId);
   }

   @Override
   public final GlideRequestBuilder<Drawable> load(String path) {
      return (GlideRequestBuilder<Drawable>)super.load(path);
   }

   @Override
   protected final void setRequestOptions(RequestOptions options) {
      // Foreign option types are wrapped so the stored options are always GlideRequestOptions.
      if (options instanceof GlideRequestOptions) {
         super.setRequestOptions(options);
      } else {
         // apply copies the given options onto a fresh instance, so the caller's object is not the
         // one stored.
         super.setRequestOptions(new GlideRequestOptions().apply(options));
      }

   }

   public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode node, Context context) {
      super(glide, lifecycle, node, context);
   }
}
