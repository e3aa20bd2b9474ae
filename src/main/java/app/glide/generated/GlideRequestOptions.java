package app.glide.generated;

import android.content.res.Resources;

import cache.DiskCacheStrategyHolder;

import imaging.BitmapTransform;
import imaging.DownsampleMode;

import load.OptionKey;
import load.Transformer;

import request.BaseOptions;
import request.StandardOptions;

/**
 * Every override casts the chained result to GlideRequestOptions, so each super call it wraps must
 * return an instance of this class or the cast fails at run time.
 */
public final class GlideRequestOptions extends StandardOptions {
   @Override
   public final BaseOptions autoClone() {
      return (GlideRequestOptions)super.autoClone();
   }

   @Override
   public final BaseOptions applyTheme(Resources.Theme theme) {
      return (GlideRequestOptions)super.applyTheme(theme);
   }

   @Override
   public final BaseOptions optionalTransform(BitmapTransform transform) {
      // Goes through applyTransform with true instead of calling super.optionalTransform.
      return (GlideRequestOptions)this.applyTransform(transform, true);
   }

   @Override
   public final BaseOptions dontTransform() {
      return (GlideRequestOptions)super.dontTransform();
   }

   /**
    * Same as apply but takes StandardOptions; ImageRequestManager uses it to copy foreign options
    * into a fresh instance.
    */
   public final GlideRequestOptions asOptions(StandardOptions options) {
      return (GlideRequestOptions)super.apply(options);
   }

   @Override
   public final BaseOptions apply(BaseOptions options) {
      return (GlideRequestOptions)super.apply(options);
   }

   @Override
   public final BaseOptions centerCrop() {
      return (GlideRequestOptions)super.centerCrop();
   }

   @Override
   public final BaseOptions copy() {
      return (GlideRequestOptions)super.copy();
   }

   @Override
   public final Object clone() {
      // Clone goes through copy, so clone() and copy() give the same result.
      return (GlideRequestOptions)super.copy();
   }

   @Override
   public final BaseOptions transformFor(Class type) {
      return (GlideRequestOptions)super.transformFor(type);
   }

   @Override
   public final BaseOptions dontAnimate() {
      return (GlideRequestOptions)super.dontAnimate();
   }

   @Override
   public final BaseOptions diskCacheStrategy(DiskCacheStrategyHolder strategy) {
      return (GlideRequestOptions)super.diskCacheStrategy(strategy);
   }

   @Override
   public final BaseOptions downsample(DownsampleMode mode) {
      return (GlideRequestOptions)super.downsample(mode);
   }

   @Override
   public final BaseOptions error(int resourceId) {
      return (GlideRequestOptions)super.error(resourceId);
   }

   @Override
   public final BaseOptions lock() {
      // Sets the flag directly and returns this instead of calling super.lock, so no cast is
      // needed.
      locked = true;
      return this;
   }

   @Override
   public final BaseOptions fitCenter() {
      return (GlideRequestOptions)super.fitCenter();
   }

   @Override
   public final BaseOptions centerInside() {
      return (GlideRequestOptions)super.centerInside();
   }

   @Override
   public final BaseOptions circleCrop() {
      return (GlideRequestOptions)super.circleCrop();
   }

   @Override
   public final BaseOptions override(int size) {
      // A single size is applied as a square: override(64) is override(64, 64), and it dispatches
      // to the overriding two-argument form.
      return (GlideRequestOptions)this.override(size, size);
   }

   @Override
   public final BaseOptions override(int width, int height) {
      return (GlideRequestOptions)super.override(width, height);
   }

   @Override
   public final BaseOptions placeholder(int resourceId) {
      return (GlideRequestOptions)super.placeholder(resourceId);
   }

   @Override
   public final BaseOptions useAnimationPool() {
      return (GlideRequestOptions)super.useAnimationPool();
   }

   @Override
   public final BaseOptions set(OptionKey key, Object value) {
      return (GlideRequestOptions)super.set(key, value);
   }

   @Override
   public final BaseOptions transform(Transformer transformer) {
      return (GlideRequestOptions)super.transform(transformer);
   }
}
