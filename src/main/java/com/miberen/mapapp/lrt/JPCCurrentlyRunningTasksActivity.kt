package com.miberen.mapapp.lrt

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.miberen.spain.R
import unnamed.ComposeTaskListContent
import unnamed.Composer
import unnamed.StringResources
import unnamed.TextKt

/**
 * Lists the running long tasks by name. The back arrow and the back key close the screen.
 */
class JPCCurrentlyRunningTasksActivity : ComponentActivity() {
    lateinit var composer: Composer

    /** The names of the running tasks, as the long-running-task service keeps them when the screen opens. */
    val tasks = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LongRunningTaskService.tasks.mapTo(tasks) { it.describe(this) }
        composer = Composer(this)
        composer.setContent(ComposeTaskListContent(this, 0.toByte()))
    }

    /** The top bar: the screen's title and the back arrow. */
    fun TopBar(changed: Int, composer: Composer) {
        composer.startRestartScope()
        unnamed.TopBar.render(
            { c, _ -> text(StringResources.get(R.string.running_tasks, c as Composer), c) }, null,
            ComposeTaskListContent(this, 3.toByte()), null, 0f, null, null, composer, 0, 0
        )
        composer.endRestartScope().updateScope(ComposeTaskListContent(this, changed))
    }

    /** The list: a row per running task. */
    fun TaskList(changed: Int, composer: Composer) {
        composer.startRestartScope()
        for (name in tasks) text(name, composer)
        if (tasks.isEmpty()) text(getString(R.string.no_running_tasks), composer)
        composer.endRestartScope().updateScope { c, _ -> TaskList(1, c as Composer) }
    }

    private fun text(text: String, composer: Composer): Any? {
        TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)
        return null
    }

    companion object {
        /** A static that is only read. */
        @JvmField
        var stable = 0
    }
}
