package app.glide.generated;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import manager.LifecycleHook;
import manager.ManagerNode;

import request.StandardOptions;

public final class ImageRequestManager extends RequestManager {
   @Override
   public final RequestBuilder as(Class type) {
      // Every builder this manager creates is a GlideRequestBuilder, and the casts in the other
      // overrides depend on that.
      return new GlideRequestBuilder(this.glide, this, type, this.context);
   }

   @Override
   public final RequestBuilder b() {
      return (GlideRequestBuilder)super.b();
   }

   @Override
   public final RequestBuilder asDrawable() {
      // Goes through the overriding as(), so the result is a GlideRequestBuilder for Drawable.
      return (GlideRequestBuilder)this.as(Drawable.class);
   }

   @Override
   public final RequestBuilder load(Uri uri) {
      return (GlideRequestBuilder)super.load(uri);
   }

   @Override
   public final RequestBuilder load(Integer resourceId) {
      return (GlideRequestBuilder)super.load(resourceId);
   }

   @Override
   public final RequestBuilder load(String path) {
      return (GlideRequestBuilder)super.load(path);
   }

   @Override
   public final void setRequestOptions(StandardOptions options) {
      // Foreign option types are wrapped so the stored options are always GlideRequestOptions.
      if (options instanceof GlideRequestOptions) {
         super.setRequestOptions(options);
      } else {
         super.setRequestOptions(new GlideRequestOptions().asOptions(options));
      }

   }

   public final GlideRequestBuilder setDefaultRequestOptionsFor(Integer resourceId) {
      // Only loads the resource id through super.load; it sets no default options.
      return (GlideRequestBuilder)super.load(resourceId);
   }

   public ImageRequestManager(Glide glide, LifecycleHook lifecycle, ManagerNode node, Context context) {
      super(glide, lifecycle, node, context);
   }
}
