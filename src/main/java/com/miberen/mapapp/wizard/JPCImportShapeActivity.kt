package com.miberen.mapapp.wizard

import unnamed.ts0

/**
 * The screen that imports one shape file (BackgroundTask task 17); `by viewModels()` reaches its view
 * model store, factory and creation extras through ViewModelOwnerAccessor.
 */
open class JPCImportShapeActivity : ts0()
