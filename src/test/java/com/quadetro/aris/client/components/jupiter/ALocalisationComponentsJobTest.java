package com.quadetro.aris.client.components.jupiter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.components.jupiter.common.AJupiterDataManager;
import com.quadetro.aris.client.components.jupiter.common.constants.GUIControls;
import com.quadetro.aris.client.components.jupiter.common.constants.PropertyStatus;
import com.quadetro.aris.client.components.jupiter.content.common.ANewPropertyHandler;
import com.quadetro.aris.client.components.jupiter.content.common.ASaveHandler;
import com.quadetro.aris.client.components.jupiter.content.gui.AContentPanel;
import com.quadetro.aris.client.components.jupiter.content.gui.AContentTab;
import com.quadetro.aris.client.components.jupiter.content.logic.AJupiterContentComponent;
import com.quadetro.aris.client.components.jupiter.content.properties.AContentBundle;
import com.quadetro.aris.client.components.jupiter.jupiterom.AJupiterException;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyKey;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyValue;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AJupiterEnvironment;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.APropertyKeyStreamDB;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.APropertyValueStreamDB;
import com.quadetro.aris.client.components.jupiter.navigation.gui.AKeyNode;
import com.quadetro.aris.client.components.jupiter.navigation.gui.ANavigationTree;
import com.quadetro.aris.client.components.jupiter.navigation.logic.AJupiterNavigationComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.framework.resource.ALocale;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

class ALocalisationComponentsJobTest
{
    private static final String URL = "jdbc:h2:mem:localisation;MODE=MySQL;NON_KEYWORDS=USER,VALUE;DB_CLOSE_DELAY=-1";

    /**
     * The database is made from the shipped schema. Navigation lists branch, component, properties
     * set and key, shown by their names; a double click opens the key in the content with its values; a new key with its
     * value is saved from the content's new and save actions and read back.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aKeyIsListedShownAndANewKeyIsSavedAndReadBack(@TempDir Path tmp) throws Exception
    {
        AJupiterContentComponent content = open(tmp);
        ANavigationTree tree = AJupiterDataManager.getInstance().getTree();
        DefaultMutableTreeNode key = firstKey((DefaultMutableTreeNode) tree.getModel().getRoot());
        assertEquals("[Release 9.5, Designer, designer.properties, SAVE.BTN.STD]", names(tree, key.getPath()).toString());

        // a double click on the key opens it in the content: its values in developer English and German
        AContentPanel panel = (AContentPanel) content.getPanel();
        SwingUtilities.invokeAndWait(() -> {
            tree.setSelectionPath(new TreePath(key.getPath()));
            tree.mouseClicked(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false));
        });
        assertEquals("SAVE.BTN.STD", panel.getTitleAt(panel.getSelectedIndex()));
        AContentTab tab = (AContentTab) panel.getSelectedComponent();
        assertEquals("Save", ((JTextComponent) field(tab, "m_value")).getText());
        assertEquals("S", ((JTextComponent) field(tab, "m_mnemonic")).getText());
        assertEquals("{DEVENG=Save, DE=Speichern}", values(tab.getModel().getValues()).toString());

        // a new key on the properties set, typed and saved as the content's actions do
        ANewPropertyHandler newKey = new ANewPropertyHandler(content);
        SwingUtilities.invokeAndWait(() -> {
            tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) key.getParent()).getPath()));
            newKey.getState(AClientEventFactory.createEvent(new EventObject(tree), 8412, 196));
            newKey.execute();
            AContentTab created = panel.getTab();
            ((JComboBox<?>) field(created, "m_control")).setSelectedItem(GUIControls.GROUP_BOX);
            type((JComponent) field(created, "m_keystring"), "ORDER_GROUP");
            type((JComponent) field(created, "m_value"), "Order");
            new ASaveHandler(content).execute();
        });
        // read back on the event thread, where the components read it, as the set's keys with their values
        List<String> keys = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            for (IPropertyKey read : APropertyKeyStreamDB.getKeylist(1))
                keys.add(read.getKeystring() + "=" + values(APropertyValueStreamDB.getAllCurrentValues(9.5f, read.getID())));
        });
        assertEquals("[SAVE={DEVENG=Save, DE=Speichern}, ORDER_GROUP={DEVENG=Order}]", keys.toString());
    }

    /**
     * A developer opens the key SAVE, finished in developer English, and sets it ready for documentation from the
     * content's status control, which offers the statuses by their texts.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aDeveloperCanChangeTheStatusOfAnOpenedKey(@TempDir Path tmp) throws Exception
    {
        AJupiterContentComponent content = open(tmp);
        ANavigationTree tree = AJupiterDataManager.getInstance().getTree();
        DefaultMutableTreeNode key = firstKey((DefaultMutableTreeNode) tree.getModel().getRoot());
        AContentPanel panel = (AContentPanel) content.getPanel();
        SwingUtilities.invokeAndWait(() -> {
            tree.setSelectionPath(new TreePath(key.getPath()));
            tree.mouseClicked(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false));
        });
        AContentTab tab = (AContentTab) panel.getSelectedComponent();
        IPropertyValue value = tab.getModel().getValues().get(AJupiterEnvironment.getEnvironment().getLanguages().getLanguageByShortName("DEVENG"));
        assertEquals(PropertyStatus.FINNISHED, value.getStatus());
        SwingUtilities.invokeAndWait(() -> ((JComboBox<?>) field(tab, "m_statusDEVENG")).setSelectedItem(
            AContentBundle.getBundle(ALocale.getInterfaceLocale(null)).getString("CONTENT_PANEL_STATUS_READY_FOR_DOCUMENTATION.DBI")));
        assertEquals(PropertyStatus.READY_FOR_DOCUMENTATION, value.getStatus());
        assertTrue(tab.getModel().hasChanged());
    }

    /**
     * A new key SAVE, a button in the standard version with no error code as the set's key SAVE, is not saved again
     * into the properties set: the save tells that the key exists, and the set keeps its one key SAVE.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void savingAKeyThatAlreadyExistsInThePropertiesSetIsRefusedWithAMessage(@TempDir Path tmp) throws Exception
    {
        AJupiterContentComponent content = open(tmp);
        ANavigationTree tree = AJupiterDataManager.getInstance().getTree();
        DefaultMutableTreeNode key = firstKey((DefaultMutableTreeNode) tree.getModel().getRoot());
        AContentPanel panel = (AContentPanel) content.getPanel();
        ANewPropertyHandler newKey = new ANewPropertyHandler(content);
        SwingUtilities.invokeAndWait(() -> {
            tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) key.getParent()).getPath()));
            newKey.getState(AClientEventFactory.createEvent(new EventObject(tree), 8412, 196));
            newKey.execute();
            AContentTab created = panel.getTab();
            ((JComboBox<?>) field(created, "m_control")).setSelectedItem(GUIControls.BUTTON);
            type((JComponent) field(created, "m_keystring"), "SAVE");
            type((JComponent) field(created, "m_value"), "Save");
            type((JComponent) field(created, "m_mnemonic"), "S");
        });
        // the save shows its message in a modal dialog, so it runs later on the event thread and the dialog is read and closed here
        SwingUtilities.invokeLater(() -> new ASaveHandler(content).execute());
        String message = null;
        for (int wait = 0; wait < 50 && message == null; wait++)
        {
            Thread.sleep(200);
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && window.isShowing() && label(window) != null)
                {
                    message = label(window);
                    window.dispose();
                }
        }
        assertEquals(new AJupiterException(AJupiterException.KEY_ALLREADY_EXIST).getMessage(), message);
        List<String> keys = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            for (IPropertyKey read : APropertyKeyStreamDB.getKeylist(1))
                keys.add(read.getKeystring());
        });
        assertEquals("[SAVE]", keys.toString());
    }

    /**
     * The database made anew from the shipped schema, with a developer, a branch, component and properties set and its
     * key SAVE with values in developer English and German; the content and navigation components are shown on it.
     */
    private static AJupiterContentComponent open(Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        System.setProperty("jupiter.db.url", URL);
        System.setProperty("jupiter.db.user", "sa");
        System.setProperty("jupiter.db.password", "");
        try (Connection connection = DriverManager.getConnection(URL, "sa", ""); Statement statement = connection.createStatement())
        {
            statement.execute("drop all objects");
            statement.execute("runscript from 'classpath:/com/quadetro/aris/client/components/jupiter/logic/database/jupiter.sql'");
            for (String row : new String[] { "language values (1, 'DEVENG', 'Developer English'), (2, 'DE', 'German'), (3, 'US', 'English')",
                "errortype values (1, 'E', 'Error')", "oemVersion values (1, 'STD', 'Standard')",
                "user values (2, 'dev', 'secret', 1, 1, 0)", "branch values (1, 'Release 9.5', '/9.5', 9.5)",
                "component values (1, 'Designer', '/9.5/designer', 1)", "componentright values (2, 1)",
                "propertiesset values (1, 'designer.properties', '/9.5/designer/designer.properties', 1)",
                "propertykey (keystring, constant, userID, controlID, description, oemVersionID) values ('SAVE', 'SAVE', 2, 4, 'Save button', 1)",
                "propertiessetentry values (1, 1)",
                "propertyvalue (keyID, value, changelist, language, productversion, mnemonic, status) values (1, 'Save', 1, 1, 9.5, 'S', 5), (1, 'Speichern', 2, 2, 9.5, 'p', 8)" })
                statement.execute("insert into " + row);
        }
        AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
        AJupiterContentComponent content = (AJupiterContentComponent) AContainerBehindLicence.show(container, AJupiterContentComponent.class);
        AContainerBehindLicence.show(container, AJupiterNavigationComponent.class);
        return content;
    }

    private static DefaultMutableTreeNode firstKey(DefaultMutableTreeNode root)
    {
        for (Enumeration<?> nodes = root.depthFirstEnumeration(); nodes.hasMoreElements();)
            if (nodes.nextElement() instanceof AKeyNode key)
                return key;
        return null;
    }

    /** The texts the tree's renderer shows for the nodes of the path, below the root (on the event thread, which paints with the same renderer). */
    private static List<String> names(ANavigationTree tree, Object[] path) throws Exception
    {
        List<String> names = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 1; i < path.length; i++)
                names.add(((JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, path[i], false, true, i == path.length - 1, i, false)).getText());
        });
        return names;
    }

    private static Map<String, String> values(Map<?, ?> values)
    {
        Map<String, String> texts = new TreeMap<>(Comparator.reverseOrder());
        for (Object value : values.values())
            texts.put(((IPropertyValue) value).getLanguage().getShortName(), ((IPropertyValue) value).getName());
        return texts;
    }

    private static void type(JComponent field, String text)
    {
        ((JTextComponent) field).setText(text);
        for (KeyListener listener : field.getKeyListeners())
            listener.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
    }

    private static String label(Container container)
    {
        for (Component child : container.getComponents())
        {
            String text = child instanceof JLabel ? ((JLabel) child).getText() : child instanceof Container ? label((Container) child) : null;
            if (text != null && !text.isEmpty())
                return text;
        }
        return null;
    }

    private static Object field(Object owner, String name)
    {
        try
        {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
