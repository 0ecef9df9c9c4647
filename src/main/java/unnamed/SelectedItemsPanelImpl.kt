/*
 * A concrete SelectedItemsPanel over the given items, adding no behaviour.
 */
package unnamed

class SelectedItemsPanelImpl(items: List<String>) : SelectedItemsPanel(items)
