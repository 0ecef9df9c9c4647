/*
 * Builds the navigation drawer list each time the view is created and routes taps to actions on
 * the host SpainMapsActivity. onCreateView adds DrawerItem entries in display order, with
 * argument-less SpecialDrawerItem rows between groups. Three entries are conditional: map data
 * sets on a resource flag, go-pro only without a confirmed premium license, and messages on both a
 * resource flag and the global new-messages flag. onItemClick maps the tapped item's numeric id to
 * a DrawerAction or DrawerFragmentAction, stores it as the activity's pendingDrawerAction and
 * closes the drawer rather than running it directly.
 */
package com.miberen.mapapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.miberen.spain.R

import java.util.Objects

import unnamed.AppConfig
import unnamed.AppFlags
import unnamed.DisplayConfig
import unnamed.DrawerAction
import unnamed.DrawerAdapter
import unnamed.DrawerFragmentAction
import unnamed.DrawerItem
import unnamed.DrawerItemKind
import unnamed.DrawerTouchListener
import unnamed.InsetsSupport
import unnamed.LicenseChecks
import unnamed.LicenseState
import unnamed.ListInsetsListener
import unnamed.SpecialDrawerItem

open class NavigationDrawerFragment : Fragment(), AdapterView.OnItemClickListener {

    val layoutId: Int = R.layout.frg_nav_drawer

    lateinit var adapter: DrawerAdapter
    lateinit var listView: ListView

    /**
     * Points at the go-pro entry when it was added and stays null for premium users.
     */
    var goProItem: DrawerItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = inflater.inflate(layoutId, container, false)

        val context = requireContext()

        // The insets listener is installed only when a title container exists, and
        // ListInsetsListener is handed the nav list.
        if (DisplayConfig.edgeToEdge) {
            val titleContainer = rootView.findViewById<LinearLayout>(R.id.title_container)
            titleContainer?.let {
                val listView = rootView.findViewById<ListView>(R.id.nav_list)
                val pir = ListInsetsListener(listView, 0)
                InsetsSupport.setInsetsListener(it, pir)
            }
        }

        // The safe call leaves the layout free to omit the title view.
        rootView.findViewById<View>(R.id.tv_title)?.setOnTouchListener(DrawerTouchListener(this, 2))

        listView = rootView.findViewById(R.id.nav_list)

        val act = requireActivity()
        act.let { a ->
            val items = mutableListOf<DrawerItem>()

            // Every DrawerItem built here with an explicit kind uses ENTRY, and the first number
            // passed is the id that onItemClick switches on.
            val groupHeader = DrawerItemKind.ENTRY
            var item = DrawerItem(
                1,
                context.getString(R.string.tripmaster),
                R.drawable.jk_nav_tripmaster_vector_daynight,
                groupHeader
            )
            items.add(item)

            item = SpecialDrawerItem()
            items.add(item)

            item = DrawerItem(
                2,
                context.getString(R.string.waypoints),
                R.drawable.jk_nav_waypoints_vector_daynight,
                groupHeader
            )
            items.add(item)

            item = DrawerItem(
                3,
                context.getString(R.string.tracks),
                R.drawable.jk_nav_tracks_vector_daynight,
                groupHeader
            )
            items.add(item)

            item = DrawerItem(
                4,
                context.getString(R.string.routes),
                R.drawable.jk_nav_routes_vector_daynight,
                groupHeader
            )
            items.add(item)

            a.application.let {
                val appContext = it.applicationContext
                if (!AppConfig.get(appContext).features(it).isEnabled(appContext, 65536)) {
                    AppConfig.get(it.applicationContext).features(it)
                }
            }

            item = DrawerItem(
                16,
                context.getString(R.string.shapes),
                R.drawable.jk_nav_shapes_vector_daynight,
                groupHeader
            )
            items.add(item)

            // The data sets entry, id 17, appears only when this boolean resource is true.
            if (context.resources.getBoolean(R.bool.supportsMapDataSets)) {
                item = DrawerItem(
                    17,
                    context.getString(R.string.map_data_sets),
                    R.drawable.ic_map_dataset,
                    groupHeader
                ).apply {
                    items.add(this)
                }
            }

            items.add(SpecialDrawerItem())

            item = DrawerItem(
                5,
                context.getString(R.string.choose_map),
                R.drawable.icon_jk_nav_toggle_layer_state,
                groupHeader
            )
            items.add(item)

            item = DrawerItem(
                7,
                context.getString(R.string.manage_layers),
                R.drawable.jk_nav_manage_layers_vector_daynight,
                groupHeader
            )
            items.add(item)

            items.add(SpecialDrawerItem())

            item = DrawerItem(
                9,
                context.getString(R.string.preferences),
                R.drawable.jk_nav_preferences_vector_daynight,
                groupHeader
            )
            items.add(item)

            items.add(SpecialDrawerItem())

            // a positive result is kept in a global flag, so the check runs only until it succeeds
            var hasPremium = LicenseState.premiumConfirmed
            if (!hasPremium) {
                val application = a.application
                val appContext = application.applicationContext
                hasPremium = LicenseChecks.isPremium(appContext, application, appContext)
                if (hasPremium) LicenseState.premiumConfirmed = true
            }

            // The go-pro entry, id 14, maps to DrawerAction(a, 7) in onItemClick.
            if (!hasPremium) {
                DrawerItem(
                    14,
                    context.getString(R.string.bt_go_pro),
                    R.drawable.icon_go_pro_crown,
                    groupHeader
                ).also {
                    goProItem = it
                    items.add(it)
                }
            }

            // The messages entry needs both the resource flag and the global flag to be true.
            if (context.resources.getBoolean(R.bool.hasWhatsNewMessages) && AppFlags.hasNewMessages) {
                item = SpecialDrawerItem(
                    15,
                    context.getString(R.string.messages),
                    R.drawable.ic_nav_messages_daynight,
                    groupHeader
                )
                items.add(item)
            }

            item = DrawerItem(
                10,
                context.getString(R.string.Help),
                R.drawable.jk_nav_manual_vector_daynight,
                groupHeader
            )
            items.add(item)

            item = DrawerItem(
                11,
                context.getString(R.string.tutorial),
                R.drawable.jk_nav_help_vector_daynight,
                groupHeader
            )
            items.add(item)

            items.add(SpecialDrawerItem())

            item = DrawerItem(
                12,
                context.getString(R.string.quit),
                R.drawable.jk_nav_quit_vector_daynight,
                groupHeader
            )
            items.add(item)

            // requireNonNull throws a NullPointerException if the activity has no layout inflater.
            adapter = DrawerAdapter(
                a, Objects.requireNonNull<LayoutInflater>(a.layoutInflater), items
            )
            listView.adapter = adapter
            listView.onItemClickListener = this
        }

        return rootView
    }

    /**
     * The unchecked cast throws if the fragment is detached or hosted by another activity type.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val a = activity as SpainMapsActivity

        val item = adapter.getItem(position) as DrawerItem?

        if (item != null) {
            // For example, tapping Tracks (id 3) yields DrawerAction(a, 12), while an id missing
            // from this table, such as 8 or 13, yields null.
            val runnable: Runnable? = when (item.id) {
                0 -> DrawerFragmentAction(this, 6)
                1 -> DrawerAction(a, 0)
                2 -> DrawerAction(a, 11)
                3 -> DrawerAction(a, 12)
                4 -> DrawerAction(a, 13)
                5 -> DrawerAction(a, 14)
                // Id 6 gets an action only when the activity reports it can run one.
                6 -> if (a.canRunDrawerAction()) DrawerAction(a, 1) else null
                7 -> DrawerAction(a, 2)
                9 -> DrawerAction(a, 3)
                10 -> DrawerAction(a, 4)
                11 -> DrawerAction(a, 5)
                12 -> DrawerAction(a, 6)
                14 -> DrawerAction(a, 7)
                15 -> DrawerAction(a, 8)
                16 -> DrawerAction(a, 9)
                17 -> DrawerAction(a, 10)
                else -> null
            }

            // A found action is stored and then the drawer closes. A HEADER item without one
            // clears any pending action before closing. Any other item without an action leaves
            // both the drawer and the pending action unchanged.
            if (runnable != null) {
                a.pendingDrawerAction = runnable
                val drawerLayout = a.getDrawer()
                drawerLayout.closeDrawer(3)
            } else if (item.kind == DrawerItemKind.HEADER) {
                a.pendingDrawerAction = null
                a.getDrawer().closeDrawer(3)
            }
        }
    }
}
