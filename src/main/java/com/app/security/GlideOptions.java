package com.app.security;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stands in for Glide's generated GlideOptions (Glide 4.11), with only what GlideRequests uses.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  @Override
  @NonNull
  @CheckResult
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    // The cast holds because super.apply returns this same instance, which is a GlideOptions.
    return (GlideOptions) super.apply(options);
  }
}
