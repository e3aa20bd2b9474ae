/*
 * RequestOptions subtype that re-declares the option setters so each returns GlideRequestOptions.
 * Each override forwards to RequestOptions and casts the result. ImageRequestManager depends on
 * this type, because setRequestOptions stores only GlideRequestOptions and builds one through
 * apply for any other RequestOptions. Unlike the builder, this class also exposes dontAnimate and
 * the single-size override.
 */
package app.glide.generated;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions {
   /**
    * With autoClone, each later setter acts on a copy, so a shared options object is not changed
    * in place.
    */
   @Override
   public final GlideRequestOptions autoClone() {
      return (GlideRequestOptions)super.autoClone();
   }

   @Override
   public final GlideRequestOptions theme(Resources.Theme theme) {
      return (GlideRequestOptions)super.theme(theme);
   }

   @Override
   public final GlideRequestOptions optionalTransform(Transformation<Bitmap> transform) {
      return (GlideRequestOptions)super.optionalTransform(transform);
   }

   @Override
   public final GlideRequestOptions dontTransform() {
      return (GlideRequestOptions)super.dontTransform();
   }

   /**
    * ImageRequestManager uses it to copy foreign options into a fresh instance.
    */
   @Override
   public final GlideRequestOptions apply(BaseRequestOptions<?> options) {
      return (GlideRequestOptions)super.apply(options);
   }

   @Override
   public final GlideRequestOptions centerCrop() {
      return (GlideRequestOptions)super.centerCrop();
   }

   /**
    * The cast relies on Object.clone keeping the runtime class, so the copy is a
    * GlideRequestOptions.
    */
   @Override
   public final GlideRequestOptions clone() {
      return (GlideRequestOptions)super.clone();
   }

   @Override
   public final GlideRequestOptions decode(Class<?> type) {
      return (GlideRequestOptions)super.decode(type);
   }

   @Override
   public final GlideRequestOptions dontAnimate() {
      return (GlideRequestOptions)super.dontAnimate();
   }

   /**
    * Selects which forms of the resource are kept in Glide's disk cache.
    */
   @Override
   public final GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
      return (GlideRequestOptions)super.diskCacheStrategy(strategy);
   }

   /**
    * Chooses how large images are scaled down while they are decoded.
    */
   @Override
   public final GlideRequestOptions downsample(DownsampleStrategy mode) {
      return (GlideRequestOptions)super.downsample(mode);
   }

   @Override
   public final GlideRequestOptions error(int resourceId) {
      return (GlideRequestOptions)super.error(resourceId);
   }

   /**
    * A locked instance rejects later setter calls unless autoClone was used.
    */
   @Override
   public final GlideRequestOptions lock() {
      return (GlideRequestOptions)super.lock();
   }

   @Override
   public final GlideRequestOptions fitCenter() {
      return (GlideRequestOptions)super.fitCenter();
   }

   @Override
   public final GlideRequestOptions centerInside() {
      return (GlideRequestOptions)super.centerInside();
   }

   @Override
   public final GlideRequestOptions circleCrop() {
      return (GlideRequestOptions)super.circleCrop();
   }

   @Override
   public final GlideRequestOptions override(int size) {
      // A single size is applied as a square: override(64) is override(64, 64).
      return (GlideRequestOptions)super.override(size);
   }

   /**
    * Both sizes are in pixels and take priority over the target's measured size.
    */
   @Override
   public final GlideRequestOptions override(int width, int height) {
      return (GlideRequestOptions)super.override(width, height);
   }

   @Override
   public final GlideRequestOptions placeholder(int resourceId) {
      return (GlideRequestOptions)super.placeholder(resourceId);
   }

   @Override
   public final GlideRequestOptions useAnimationPool(boolean flag) {
      return (GlideRequestOptions)super.useAnimationPool(flag);
   }

   /**
    * Stores an arbitrary typed option; the value must have the key's type Y.
    */
   @Override
   public final <Y> GlideRequestOptions set(Option<Y> key, Y value) {
      return (GlideRequestOptions)super.set(key, value);
   }

   @Override
   public final GlideRequestOptions transform(Transformation<Bitmap> transformer) {
      return (GlideRequestOptions)super.transform(transformer);
   }
}
