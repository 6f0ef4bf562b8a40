/*
 * Builds a DownlaodComponent whose inject method sets nothing on the DownloadImpl it is given.
 * Both builder() and create() end in the same private constructor, which keeps no state.
 */
package com.app.download;

import com.app.etisalat.database.RoomModule;

import dagger.internal.Preconditions;

public final class DaggerDownlaodComponent implements DownlaodComponent {
  private DaggerDownlaodComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static DownlaodComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(DownloadImpl downloadImpl) {
  }

  public static final class Builder {
    private Builder() {
    }

    public DownlaodComponent build() {
      return new DaggerDownlaodComponent(this);
    }

    @Deprecated
    public Builder roomModule(RoomModule roomModule) {
      // The module is only checked for null, which throws NullPointerException, and is not kept.
      Preconditions.checkNotNull(roomModule);
      return this;
    }
  }
}
