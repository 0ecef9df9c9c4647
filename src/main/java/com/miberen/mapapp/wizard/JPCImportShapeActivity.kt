package com.miberen.mapapp.wizard

import unnamed.ShapeImporter

/** Imports a shape into the shapes of a JPC map set; the import is [ShapeImporter]'s. */
open class JPCImportShapeActivity : ImportShapesActivity() {
    override val taskId: Byte = 17
}
