/*
 * Shows each title and action pair as a plain Button made in code; a click runs that pair's
 * Runnable.
 */
package unnamed

import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView

/** The assistant's actions as a list of buttons. */
class AssistantActionAdapter(val actions: List<Pair<String, Runnable>>) :
    RecyclerView.Adapter<AssistantActionAdapter.Holder>() {

    class Holder(val button: Button) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(Button(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (title, action) = actions[position]
        holder.button.text = title
        /**
         * The listener is set again on every bind because a recycled holder would otherwise run
         * the action of its previous position.
         */
        holder.button.setOnClickListener { action.run() }
    }

    override fun getItemCount() = actions.size
}
