/*
 * Glide request builder subtype. Each override calls the superclass method and casts the result
 * back, so fluent chains such as load(uri).centerCrop().placeholder(id) keep the
 * GlideRequestBuilder type instead of widening to RequestBuilder. No option is stored or changed
 * in this class. All behavior, including cloning and locking, comes from RequestBuilder, and
 * ImageRequestManager.as creates the instances with the glide, manager, type and context passed
 * through the constructor.
 */
package app.glide.generated;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
   /**
    * With autoClone, each later option call works on a copy, so a shared builder is not changed in
    * place.
    */
   @Override
   public final GlideRequestBuilder<TranscodeType> autoClone() {
      return (GlideRequestBuilder<TranscodeType>)super.autoClone();
   }

   @Override
   public final GlideRequestBuilder<TranscodeType> theme(Resources.Theme theme) {
      return (GlideRequestBuilder<TranscodeType>)super.theme(theme);
   }

   @Override
   public final GlideRequestBuilder<TranscodeType> optionalTransform(Transformation<Bitmap> transform) {
      return (GlideRequestBuilder<TranscodeType>)super.optionalTransform(transform);
   }

   @Override
   public final GlideRequestBuilder<TranscodeType> dontTransform() {
      return (GlideRequestBuilder<TranscodeType>)super.dontTransform();
   }

   /**
    * Replaces any listener set earlier on this builder rather than adding to it.
    */
   @Override
   public final GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> callback) {
      return (GlideRequestBuilder<TranscodeType>)super.listener(callback);
   }

   /**
    * Merges the given options into this builder's options; the argument object itself is not
    * stored.
    */
   @Override
   public final GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
      return (GlideRequestBuilder<TranscodeType>)super.apply(options);
   }

   /**
    * Object.clone keeps the runtime class, so the copy from the superclass can be cast to this
    * subtype.
    */
   @Override
   public final GlideRequestBuilder<TranscodeType> clone() {
      return (GlideRequestBuilder<TranscodeType>)super.clone();
   }

   @Override
   public final GlideRequestBuilder<TranscodeType> load(Drawable drawable) {
      return (GlideRequestBuilder<TranscodeType>)super.load(drawable);
   }

   @Override
   public final GlideRequestBuilder<TranscodeType> load(Uri uri) {
      return (GlideRequestBuilder<TranscodeType>)super.load(uri);
   }

   /**
    * The Integer is treated as an Android resource id.
    */
   @Override
   public final GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
      return (GlideRequestBuilder<TranscodeType>)super.load(resourceId);
   }

   /**
    * Catch-all overload: Glide picks a loader from the model's runtime class.
    */
   @Override
   public final GlideRequestBuilder<TranscodeType> load(Object model) {
      return (GlideRequestBuilder<TranscodeType>)super.load(model);
   }

   @Override
   public final GlideRequestBuilder<TranscodeType> load(String path) {
      return (GlideRequestBuilder<TranscodeType>)super.load(path);
   }

   @Override
   public final GlideRequestBuilder<TranscodeType> centerCrop() {
      return (GlideRequestBuilder<TranscodeType>)super.centerCrop();
   }

   /**
    * The spec's bound ties the transition to TranscodeType, so it must handle the resource type
    * this builder produces.
    */
   @Override
   public final GlideRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> spec) {
      return (GlideRequestBuilder<TranscodeType>)super.transition(spec);
   }

   /**
    * Sets the resource class to decode before transcoding.
    */
   @Override
   public final GlideRequestBuilder<TranscodeType> decode(Class<?> type) {
      return (GlideRequestBuilder<TranscodeType>)super.decode(type);
   }

   @Override
   public final GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
      return (GlideRequestBuilder<TranscodeType>)super.diskCacheStrategy(strategy);
   }

   @Override
   public final GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy mode) {
      return (GlideRequestBuilder<TranscodeType>)super.downsample(mode);
   }

   @Override
   public final GlideRequestBuilder<TranscodeType> error(int resourceId) {
      return (GlideRequestBuilder<TranscodeType>)super.error(resourceId);
   }

   @Override
   public final GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
      return (GlideRequestBuilder<TranscodeType>)super.skipMemoryCache(skip);
   }

   /**
    * After lock, later option calls fail unless autoClone was used.
    */
   @Override
   public final GlideRequestBuilder<TranscodeType> lock() {
      return (GlideRequestBuilder<TranscodeType>)super.lock();
   }

   @Override
   public final GlideRequestBuilder<TranscodeType> fitCenter() {
      return (GlideRequestBuilder<TranscodeType>)super.fitCenter();
   }

   @Override
   public final GlideRequestBuilder<TranscodeType> centerInside() {
      return (GlideRequestBuilder<TranscodeType>)super.centerInside();
   }

   @Override
   public final GlideRequestBuilder<TranscodeType> circleCrop() {
      return (GlideRequestBuilder<TranscodeType>)super.circleCrop();
   }

   /**
    * Width and height are in pixels and take priority over the target's measured size.
    */
   @Override
   public final GlideRequestBuilder<TranscodeType> override(int width, int height) {
      return (GlideRequestBuilder<TranscodeType>)super.override(width, height);
   }

   @Override
   public final GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
      return (GlideRequestBuilder<TranscodeType>)super.placeholder(resourceId);
   }

   @Override
   public final GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
      return (GlideRequestBuilder<TranscodeType>)super.useAnimationPool(flag);
   }

   /**
    * The type parameter Y ties the value's type to the option key.
    */
   @Override
   public final <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> key, Y value) {
      return (GlideRequestBuilder<TranscodeType>)super.set(key, value);
   }

   @Override
   public final GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformer) {
      return (GlideRequestBuilder<TranscodeType>)super.transform(transformer);
   }

   /**
    * Passes its arguments unchanged to RequestBuilder.
    */
   public GlideRequestBuilder(Glide glide, RequestManager manager, Class<TranscodeType> type, Context context) {
      super(glide, manager, type, context);
   }
}
