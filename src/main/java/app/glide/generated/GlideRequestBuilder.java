package app.glide.generated;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import cache.DiskCacheStrategyHolder;
import cache.FixedCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import imaging.BitmapTransform;
import imaging.DownsampleMode;
import imaging.InsideTransform;

import load.OptionKey;
import load.Transformer;

import request.BaseOptions;
import request.LoadCallback;

import transition.TransitionSpec;

/**
 * Every override casts its result to GlideRequestBuilder, so each super call it wraps must return
 * an instance of this class or the cast fails at run time.
 */
public final class GlideRequestBuilder extends RequestBuilder {
   @Override
   public final BaseOptions autoClone() {
      return (GlideRequestBuilder)super.autoClone();
   }

   @Override
   public final BaseOptions applyTheme(Resources.Theme theme) {
      return (GlideRequestBuilder)super.applyTheme(theme);
   }

   @Override
   public final BaseOptions optionalTransform(BitmapTransform transform) {
      return (GlideRequestBuilder)this.applyTransform(transform, true);
   }

   @Override
   public final BaseOptions dontTransform() {
      return (GlideRequestBuilder)super.dontTransform();
   }

   @Override
   public final RequestBuilder H(LoadCallback callback) {
      return (GlideRequestBuilder)super.H(callback);
   }

   @Override
   public final RequestBuilder I_3(BaseOptions options) {
      return (GlideRequestBuilder)super.I_3(options);
   }

   @Override
   public final RequestBuilder L_3() {
      return (GlideRequestBuilder)super.L_3();
   }

   @Override
   public final RequestBuilder load(Drawable drawable) {
      return (GlideRequestBuilder)super.load(drawable);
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
   public final RequestBuilder load(Object model) {
      // Object and String models go through loadGeneric rather than super.load.
      return (GlideRequestBuilder)this.loadGeneric(model);
   }

   @Override
   public final RequestBuilder load(String path) {
      return (GlideRequestBuilder)this.loadGeneric(path);
   }

   public final GlideRequestBuilder transitionCrossFade() {
      // Applies DownsampleMode.INSIDE paired with a new InsideTransform on each call; no
      // TransitionSpec is set here.
      return (GlideRequestBuilder)this.applyTransformation(DownsampleMode.INSIDE, new InsideTransform());
   }

   public final GlideRequestBuilder signatureOption(FixedCacheStrategy strategy) {
      // Accepts only FixedCacheStrategy and passes it on as the disk cache strategy.
      return (GlideRequestBuilder)super.diskCacheStrategy(strategy);
   }

   public final GlideRequestBuilder skipCache() {
      // Same as skipMemoryCache but typed as GlideRequestBuilder, so callers can chain without a
      // cast.
      return (GlideRequestBuilder)super.skipMemoryCache();
   }

   public final GlideRequestBuilder overrideSize(int width, int height) {
      return (GlideRequestBuilder)super.override(width, height);
   }

   public final GlideRequestBuilder clearOptions() {
      // Returns the autoClone result typed for chaining; no options are reset here.
      return (GlideRequestBuilder)super.autoClone();
   }

   @Override
   public final BaseOptions apply(BaseOptions options) {
      // Routes through I_3 instead of super.apply, so apply and I_3 always behave the same.
      return (GlideRequestBuilder)super.I_3(options);
   }

   @Override
   public final GlideRequestBuilder transition(TransitionSpec spec) {
      return (GlideRequestBuilder)super.transition(spec);
   }

   @Override
   public final BaseOptions copy() {
      // Copy and clone both go through L_3, so they give the same result.
      return (GlideRequestBuilder)super.L_3();
   }

   @Override
   public final Object clone() {
      return (GlideRequestBuilder)super.L_3();
   }

   @Override
   public final BaseOptions transformFor(Class type) {
      return (GlideRequestBuilder)super.transformFor(type);
   }

   @Override
   public final BaseOptions diskCacheStrategy(DiskCacheStrategyHolder strategy) {
      return (GlideRequestBuilder)super.diskCacheStrategy(strategy);
   }

   @Override
   public final BaseOptions downsample(DownsampleMode mode) {
      return (GlideRequestBuilder)super.downsample(mode);
   }

   @Override
   public final BaseOptions error(int resourceId) {
      return (GlideRequestBuilder)super.error(resourceId);
   }

   @Override
   public final BaseOptions skipMemoryCache() {
      return (GlideRequestBuilder)super.skipMemoryCache();
   }

   @Override
   public final BaseOptions lock() {
      // Sets the flag directly and returns this instead of calling super.lock.
      locked = true;
      return this;
   }

   @Override
   public final BaseOptions fitCenter() {
      return (GlideRequestBuilder)super.fitCenter();
   }

   @Override
   public final BaseOptions centerInside() {
      return (GlideRequestBuilder)super.centerInside();
   }

   @Override
   public final BaseOptions circleCrop() {
      return (GlideRequestBuilder)super.circleCrop();
   }

   @Override
   public final BaseOptions override(int width, int height) {
      return (GlideRequestBuilder)super.override(width, height);
   }

   @Override
   public final BaseOptions placeholder(int resourceId) {
      return (GlideRequestBuilder)super.placeholder(resourceId);
   }

   @Override
   public final BaseOptions useAnimationPool() {
      return (GlideRequestBuilder)super.useAnimationPool();
   }

   @Override
   public final BaseOptions set(OptionKey key, Object value) {
      return (GlideRequestBuilder)super.set(key, value);
   }

   @Override
   public final BaseOptions transform(Transformer transformer) {
      return (GlideRequestBuilder)super.transform(transformer);
   }

   /**
    * ImageRequestManager.as creates every builder through this constructor.
    */
   public GlideRequestBuilder(Glide glide, RequestManager manager, Class type, Context context) {
      super(glide, manager, type, context);
   }
}
