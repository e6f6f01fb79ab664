/*
 * Reuses the model selection dialog page unchanged, declaring no members of its own.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.pages;

import com.quadetro.aris.client.components.simulation.model.dialogs.ASimModelSelectionDialogPage;

public class ASimExperimentsProgressPage extends ASimModelSelectionDialogPage
{
}
