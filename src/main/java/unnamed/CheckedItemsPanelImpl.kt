/*
 * Makes the abstract check-box list concrete, with no added behaviour.
 */
package unnamed

class CheckedItemsPanelImpl(items: List<String>) : CheckedItemsPanel(items)
