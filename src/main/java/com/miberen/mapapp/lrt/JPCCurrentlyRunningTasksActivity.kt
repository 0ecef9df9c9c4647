package com.miberen.mapapp.lrt

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.miberen.spain.R
import unnamed.ComposeTaskListContent
import unnamed.StringResources
import unnamed.TextLabel
import unnamed.ua2

/**
 * Lists the running long tasks by name. The back arrow and the back key close the screen.
 */
class JPCCurrentlyRunningTasksActivity : ComponentActivity() {
    lateinit var composer: ua2

    /** The names of the running tasks, as the long-running-task service keeps them when the screen opens. */
    val tasks = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LongRunningTaskService.tasks.mapTo(tasks) { it.describe(this) }
        composer = ua2(this)
        composer.setContent(ComposeTaskListContent(this, 0.toByte()))
    }

    /** The top bar: the screen's title and the back arrow. */
    fun TopBar(changed: Int, composer: ua2) {
        composer.startRestartGroup()
        unnamed.TopBar.render(
            { c, _ -> text(StringResources.get(R.string.running_tasks, c as ua2), c) }, null,
            ComposeTaskListContent(this, 3.toByte()), null, 0f, null, null, composer, 0, 0
        )
        composer.endRestartGroup().updateScope(ComposeTaskListContent(this, changed))
    }

    /** The list: a row per running task. */
    fun TaskList(changed: Int, composer: ua2) {
        composer.startRestartGroup()
        for (name in tasks) text(name, composer)
        if (tasks.isEmpty()) text(getString(R.string.no_running_tasks), composer)
        composer.endRestartGroup().updateScope { c, _ -> TaskList(1, c as ua2) }
    }

    private fun text(text: String, composer: ua2): Any? {
        TextLabel.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)
        return null
    }

    companion object {
        /** A leftover of the compiled file: a static that is only read. */
        @JvmField
        var stable = 0
    }
}
