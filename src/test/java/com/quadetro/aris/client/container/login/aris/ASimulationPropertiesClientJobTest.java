package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.quadetro.aris.client.components.simulation.control.ASimControlProvider;
import com.quadetro.aris.client.components.simulation.control.actions.ASimRunActionHandler;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimAttributeAnimationSubComponent;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimGeneralAnimationSubComponent;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimModelDependenciesSubComponent;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimObjectAnimationSubComponent;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimPropertiesComponentContainer;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimStartEndSubComponent;
import com.quadetro.aris.client.components.simulation.testid.ASimDialogElementID;
import com.quadetro.aris.client.container.gui.AMenuBarAccess;
import com.quadetro.aris.client.container.gui.AToolBarAccess;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimParameters;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.resource.IResourceBundle;
import java.awt.Component;
import java.awt.Container;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The simulation's properties (see ASimulationClientJobTest for the model and the module's views): the start and end
 * tool set to end the run 30 s after its start and the animation tool's animation switched off, each applied by its
 * tool's Apply button, then the run: it ends at 30 s, while the function (one minute) still holds the process.
 */
class ASimulationPropertiesClientJobTest
{
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a refused step shows a modal message
    void theStartAndEndSettingsEndTheRun(@TempDir Path tmp) throws Exception
    {
        ASimulationClientJobTest.simulate(tmp, (control, stats, session, epc, node) -> {
            // the properties (128) with their tools (animation 134, model dependencies 135, start and end 136, object and
            // attribute animation 138, 139), as the module's pattern makes them
            IComponentController components = control.getContainer().getComponentController();
            IClientComponent properties = components.addClientComponent(ASimPropertiesComponentContainer.class.getName());
            ASimStartEndSubComponent startEnd = (ASimStartEndSubComponent) components.addClientComponent(ASimStartEndSubComponent.class.getName());
            ASimGeneralAnimationSubComponent animation = (ASimGeneralAnimationSubComponent) components.addClientComponent(ASimGeneralAnimationSubComponent.class.getName());
            for (IClientComponent c : new IClientComponent[] { properties, startEnd, animation, components.addClientComponent(ASimModelDependenciesSubComponent.class.getName()),
                components.addClientComponent(ASimObjectAnimationSubComponent.class.getName()), components.addClientComponent(ASimAttributeAnimationSubComponent.class.getName()) })
                c.getComponentHandler().initApp();
            IResourceBundle texts = startEnd.getBundle();
            SwingUtilities.invokeAndWait(() -> {
                // the control's toolbar and menu (its speed field), as the container's start builds them
                control.getGuiAccessHandler().createGuiBarAccess(new AToolBarAccess(), new AMenuBarAccess(control.getContainer(), new APanel()));
                find(startEnd.getPanel(), JTextField.class, ASimDialogElementID.TEXTFIELD_INPUT_DURATION.toString()).setText("0000:00:00:30");
                find(startEnd.getPanel(), AbstractButton.class, ASimDialogElementID.RADIO_RELATIVE.toString()).doClick();
                find(startEnd.getPanel(), AButton.class, texts.getString("SIM_APPLY_BUTTON.BTN")).doClick();
                find(animation.getPanel(), JCheckBox.class, texts.getString("OPTION_DIALOG.SIMULATION_GENERAL_ANIMATION.EnableAnimation.Checkbox.OBTN")).doClick();
                find(animation.getPanel(), AButton.class, texts.getString("SIM_APPLY_BUTTON.BTN")).doClick();
            });
            assertEquals("30", ASimulationState.getSimOptionsInfo().getOptionLocalValue(ASimOptions.START_END_DURATION_STRING));
            assertFalse(ASimulationState.getSimOptionsInfo().isLocalOptionsChanged());
            // the run with these settings: the parameters handed to the server, and the run ends after 30 s
            ASimulationClientJobTest.start(control, node);
            SwingUtilities.invokeAndWait(new ASimRunActionHandler(control)::execute);
            ASimulationClientJobTest.await(() -> ASimulationState.getSimState().getState() == 4);
            ASimParameters parameters = ASimControlProvider.getParameters();
            assertEquals(List.of(30L, "RELATIVE_START_AND_END", false), List.of(parameters.getDuration(), parameters.getDurationKind().toString(), parameters.isModelAnimated()));
            assertEquals(List.of("Order received 1 1 0.0", "Order checked 0 0 0.0", "Check order 1 0 0.0"), ASimulationClientJobTest.rows(stats));
        });
    }

    /** The component of the type with this name or text (the first one, in the order the panel shows them). */
    private static <T extends Component> T find(JComponent panel, Class<T> type, String nameOrText)
    {
        return all(panel, type).stream().filter(c -> nameOrText.equals(c.getName()) || c instanceof AbstractButton && nameOrText.equals(((AbstractButton) c).getText()))
            .findFirst().orElseThrow();
    }

    private static <T extends Component> List<T> all(Container parent, Class<T> type)
    {
        List<T> found = new ArrayList<>();
        for (Component c : parent.getComponents())
        {
            if (type.isInstance(c))
                found.add(type.cast(c));
            if (c instanceof Container)
                found.addAll(all((Container) c, type));
        }
        return found;
    }
}
