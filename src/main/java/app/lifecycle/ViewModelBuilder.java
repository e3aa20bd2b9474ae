/*
 * Redeclares the builder's two setters with @BindsInstance, so the SavedStateHandle and
 * ModelLifecycle passed in become bindings of the component it builds.
 */
package app.lifecycle;

import androidx.lifecycle.SavedStateHandle;

import dagger.BindsInstance;

import di.lifecycle.ModelLifecycle;
import di.viewmodel.builder.ViewModelComponentBuilder;

public interface ViewModelBuilder extends ViewModelComponentBuilder {
   @Override
   ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

   @Override
   ViewModelComponentBuilder lifecycle(@BindsInstance ModelLifecycle lifecycle);
}
