/*
 * Hosts the uninstall screen. The activity gets its container binding through a delegate and its
 * view model through viewModels. Each time onCreate runs, it commits one transaction that places a
 * new UninstallFragment in the container and pushes it onto the back stack.
 */
package com.elnetra.featurefirst.uninstall

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import delegates.ViewBindingDelegate
import binding.FragmentContainerBinding as ActivityUninstallBinding
import com.elnetra.featurefirst.R.id as IdRes
import com.elnetra.featurefirst.R.layout as LayoutIds
import app.uninstall.ui.FragmentContainerBinder
import app.uninstall.ui.UninstallFragment
import app.uninstall.ui.UninstallViewModel

class UninstallActivity :
    Hilt_UninstallActivity<UninstallViewModel, ActivityUninstallBinding>(LayoutIds.activity_uninstall) {
  override val binding by ViewBindingDelegate(FragmentContainerBinder())
  override val baseViewModel by viewModels<UninstallViewModel>()
  override val isFragmentHost: Boolean = true
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    supportFragmentManager.commit {
      // The class name is used three times: as the fragment tag, as the back-stack entry name and
      // as the pop target. Because all three match, the lookup and the inclusive pop find the
      // entry added below.
      val name = UninstallFragment::class.java.name
      // Drop an existing instance from the back stack before adding a fresh one
      supportFragmentManager.findFragmentByTag(name)?.let {
        supportFragmentManager.popBackStackImmediate(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
      }
      setReorderingAllowed(true)
      add(IdRes.uninstall_container, UninstallFragment(), name)
      addToBackStack(name)
    }
  }
}
