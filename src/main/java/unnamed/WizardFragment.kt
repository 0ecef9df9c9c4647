package unnamed

/** The add-layer wizards' base under the name their hosts use: the paged wizard itself. */
abstract class WizardFragment : PagedWizardFragment()
