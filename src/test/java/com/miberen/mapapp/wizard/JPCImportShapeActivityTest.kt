/*
 * Checks that ViewModelOwnerAccessor, selected by index 0, 1 or 2, returns the import screen's
 * view model factory, store and creation extras. A ViewModelLazy built from the first two then
 * keeps its model in that screen's own store.
 */
package com.miberen.mapapp.wizard

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ViewModelOwnerAccessor

@RunWith(RobolectricTestRunner::class)
class JPCImportShapeActivityTest {
    /**
     * An empty model used only to compare instances.
     */
    class ImportModel : ViewModel()

    /** The accessors give the screen's factory, store and extras; a view model made through them is kept in its store. */
    @Test
    fun viewModelComesThroughTheScreensAccessors() {
        val intent = Intent().putExtra("uri", "content://shapes/1")
        val activity = Robolectric.buildActivity(JPCImportShapeActivity::class.java, intent).setup().get()
        val factory = ViewModelOwnerAccessor(activity, 0)
        val store = ViewModelOwnerAccessor(activity, 1)
        assertSame(activity.defaultViewModelProviderFactory, factory.invoke())
        assertSame(activity.viewModelStore, store.invoke())
        /**
         * Index 2 gives a map holding the activity as owner and the intent's extras as
         * defaultArgs.
         */
        val extras = ViewModelOwnerAccessor(activity, 2).invoke() as Map<*, *>
        assertSame(activity, extras["owner"])
        assertEquals("content://shapes/1", (extras["defaultArgs"] as Bundle).getString("uri"))

        @Suppress("UNCHECKED_CAST")
        fun lazyModel() = ViewModelLazy(
            ImportModel::class, store as () -> ViewModelStore, factory as () -> ViewModelProvider.Factory)
        val model = lazyModel().value
        /**
         * A second lazy returns the same instance, since the store keeps it under the class key,
         * and a ViewModelProvider on the activity finds it too.
         */
        assertSame(model, lazyModel().value)
        assertSame(model, ViewModelProvider(activity).get(ImportModel::class.java))
    }
}
