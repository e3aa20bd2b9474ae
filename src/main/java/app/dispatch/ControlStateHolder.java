/*
 * create makes a holder with an empty OptionsStore, then lets the source visit its options through
 * a DispatchingCallback bound to that holder. toFuture freezes the store into a NativeUiMapper.
 */
package app.dispatch;

import builder.ConfigBuilder;

import mapping.NativeUiMapper;

import options.DialogCompanion;
import options.FrozenOptions;
import options.OptionsStore;
import options.WritableConfig;

public final class ControlStateHolder implements ConfigBuilder {
   public final OptionsStore state = OptionsStore.create();

   public static ControlStateHolder create(DialogCompanion source) {
      ControlStateHolder holder = new ControlStateHolder();
      source.visitOptions(new DispatchingCallback(0, holder, source));
      return holder;
   }

   public final NativeUiMapper toFuture() {
      return new NativeUiMapper(FrozenOptions.from(this.state), 3);
   }

   @Override
   public final WritableConfig mutableOptions() {
      // throw null raises NullPointerException, so this holder never returns writable options.
      throw null;
   }
}
