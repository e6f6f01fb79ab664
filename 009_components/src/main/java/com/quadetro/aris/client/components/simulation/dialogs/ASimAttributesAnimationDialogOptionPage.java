/*
 * Attribute-animation page that builds its panel from a supplied ASimAnimOptionsInfo and converts
 * the panel's selections back into ASimAnimOption arrays. The info object kept from construction
 * is the lookup source that both result methods use to turn a selected type value into its type
 * group. getAttrAnimResults reads a two-row matrix from the panel, while getAttrPlacementResults
 * wraps the single selected placement value.
 */
package com.quadetro.aris.client.components.simulation.dialogs;

import com.quadetro.aris.client.components.simulation.dialogs.panels.ASimAttributeAnimationPanel;
import com.quadetro.aris.client.components.simulation.model.logic.animation.ASimAnimOptionsInfo;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimAnimOption;
import com.quadetro.utils.resource.IResourceBundle;

public class ASimAttributesAnimationDialogOptionPage extends ASimAttributesAnimationOptionPage {

    private ASimAnimOptionsInfo info;

    public ASimAttributesAnimationDialogOptionPage(IResourceBundle bundle, ASimAnimOptionsInfo animInfo)
    {
        super(bundle);
        this.info = animInfo;
        // Only the first placement option is passed to the panel, so the placement array must have
        // at least one entry or construction throws ArrayIndexOutOfBoundsException.
        this.panel = new ASimAttributeAnimationPanel(bundle, animInfo.getAttrAnimOptions(),
                animInfo.getAttrPlacementAnimOptions()[0]);
    }

    public ASimAnimOption[] getAttrAnimResults()
    {
        final int[][] results = this.panel.getSelectedAttributeAnimationValues();
        return this.getAttrAnimResults(results);
    }

    public ASimAnimOption[] getAttrPlacementResults() {
        final int results = this.panel.getSelectedAttributePlacementAnimationValues();
        // The selected value serves twice: it picks the group and becomes the option's value. The
        // last argument is fixed at 0.
        final ASimAnimOption retOption = new ASimAnimOption(this.info.getAttrPlacementAnimTypesGroup(results), results, 0);
        final ASimAnimOption[] returnResults = { retOption };
        return returnResults;
    }

    /**
     * Row 0 holds type values and row 1 holds the paired values, one column per option. The length
     * comes from row 0, so row 1 needs at least as many entries. Example: {{101,102},{5,7}} gives
     * two options, the first built from group(101), 5 and 101. Null or empty input gives an empty
     * array.
     */
    private ASimAnimOption[] getAttrAnimResults(final int[][] input)
    {
        ASimAnimOption[] resultList;
        if (input == null || input.length == 0) {
            resultList = new ASimAnimOption[0];
        }
        else {
            resultList = new ASimAnimOption[input[0].length];
            for (int i = 0; i < input[0].length; ++i) {
                resultList[i] = new ASimAnimOption(this.info.getAttrAnimTypesGroup(input[0][i]), input[1][i],
                        input[0][i]);
            }
        }
        return resultList;
    }

    @Override
    public String getTitle() {
        return this.bundle.getString("OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION_DIALOG.Title.TAB");
    }

    @Override
    public String getPageId() {
        return "SIMULATION_ATTRIBUTES_ANIMATION_DIALOG_OPTION_PAGE";
    }

    @Override
    public String getHelpId() {
        return this.getBundle().getString("HID_OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION_DIALOG.HLP");
    }
}
