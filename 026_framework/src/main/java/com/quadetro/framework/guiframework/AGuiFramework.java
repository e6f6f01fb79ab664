package com.quadetro.framework.guiframework;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AMenuButtonNew;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ARadioButtonMenuItem;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.AScrollableTextArea;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.ASplitPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.combutcon.ACombutcon2;
import com.quadetro.framework.gui.combutcon.ICombutconControl;
import com.quadetro.framework.gui.combutcon.ICombutcon;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ATitledPanel;
import com.quadetro.kernel.enumerations.guiframework.EScrollPaneTypes;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IActionChooser;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IAlert;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IArrowButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IBorderSplitPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButtonGroup;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBoxMenuItem;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IDateChooser;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IInfoPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILayoutablePanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILockablePanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IMenuButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IMenuItem;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IModuleBar;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IModuleBarButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IMultiSplitPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPasswordField;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPopupMenu;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IRadioButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IRadioButtonMenuItem;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IScrollPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IScrollableTextArea;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISeparator;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISpinner;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISplitPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITabbedPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextArea;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITitledPanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IToolBarButton;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import java.awt.Component;
import java.awt.Graphics;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SpinnerModel;
import javax.swing.text.Document;

/**
 * Creates the controls of the GUI framework. Callers work with the returned interfaces; the
 * classes behind them are the framework's own Swing components.
 */
public final class AGuiFramework {

	/** Key strokes that removeKeyShortcutsFromComponent takes from components. */
	private static Set<KeyStroke> s_keyShortcutsToRemove = Collections.emptySet();

	private AGuiFramework() {
	}

	public static IGuiFrameworkRow createRow() {
		return new ARow();
	}

	public static IPanel createPanel() {
		return new APanel();
	}

	public static ILayoutablePanel createLayoutablePanel() {
		return new ALayoutablePanel();
	}

	public static ITitledPanel createTitledPanel(String title) {
		return new ATitledPanel(title);
	}

	/**
	 * @param content the component whose input can be locked
	 */
	public static ILockablePanel createLockingPanel(JComponent content) {
		return new ALockingPanel(content);
	}

	public static ILabel createLabel() {
		return new ALabel();
	}

	/**
	 * @param mnemonic '\0' for none
	 */
	public static ILabel createLabel(String text, char mnemonic, Icon icon) {
		ALabel label = new ALabel(text, icon);
		label.setMnemonic(mnemonic);
		return label;
	}

	public static IButton createButton() {
		return new AButton();
	}

	/**
	 * @param mnemonic '\0' for none
	 */
	public static IButton createButton(String text, char mnemonic) {
		AButton button = new AButton(text);
		button.setMnemonic(mnemonic);
		return button;
	}

	public static IToolBarButton createToolBarButton() {
		return new AToolBarButton();
	}

	public static IArrowButton createArrowButton() {
		return new AArrowButton();
	}

	public static IMenuButton createMenuButton(Icon icon, String text) {
		return new AMenuButtonNew(icon, text);
	}

	public static IActionChooser createActionChooser(IButton... buttons) {
		return new AActionChooser(buttons);
	}

	public static ICheckBox createCheckBox() {
		return new ACheckBox();
	}

	public static ICheckBox createCheckBox(String text, char mnemonic, boolean selected) {
		ACheckBox checkBox = new ACheckBox(text, selected);
		checkBox.setMnemonic(mnemonic);
		return checkBox;
	}

	public static IRadioButton createRadioButton(String text, char mnemonic, boolean selected) {
		ARadioButton radioButton = new ARadioButton(text, selected);
		radioButton.setMnemonic(mnemonic);
		return radioButton;
	}

	public static IButtonGroup createButtonGroup() {
		return new AButtonGroup();
	}

	/**
	 * @param items the items of the list, in their order
	 */
	public static IComboBox createComboBox(Object... items) {
		return new AComboBox(items);
	}

	public static ITextField createTextField() {
		return new ATextField();
	}

	/**
	 * @param document the document to edit, or null for a new one
	 * @param text the text, or null
	 */
	public static ITextField createTextField(Document document, String text, int columns) {
		return new ATextField(document, text, columns);
	}

	public static IPasswordField createPasswordField(String text) {
		return new APasswordField(text);
	}

	/**
	 * @param text the text, or null
	 */
	public static ITextArea createTextArea(String text) {
		return new ATextArea(text);
	}

	public static IScrollableTextArea createScrollableTextArea(String text, int verticalScrollBarPolicy, int horizontalScrollBarPolicy) {
		return new AScrollableTextArea(text, verticalScrollBarPolicy, horizontalScrollBarPolicy);
	}

	public static IInfoPane createInfoPane(String text) {
		return new AInfoPane(text);
	}

	public static ISpinner createSpinner() {
		return new ASpinner();
	}

	public static ISpinner createSpinner(SpinnerModel model) {
		return new ASpinner(model);
	}

	public static IDateChooser createDateChooser() {
		return new ADateChooser();
	}

	/**
	 * @param type DEFAULT for the framework's scroll pane, SIMPLE for one without scroll bars that
	 *            scrolls with buttons
	 */
	public static IScrollPane createScrollPane(IJComponentSupport view, EScrollPaneTypes type) {
		if (type == EScrollPaneTypes.SIMPLE) {
			return new ASimpleScrollPane(view.getJComponent());
		}
		return new AScrollPane(view.getJComponent());
	}

	public static ISplitPane createSplitPane() {
		return new ASplitPane();
	}

	public static IMultiSplitPane createMultiSplitPane() {
		return new AMultiSplitPane();
	}

	public static IBorderSplitPane createBorderSplitPane() {
		return new ABorderSplitPane();
	}

	/**
	 * A tabbed pane of JIDE's kind.
	 */
	public static ITabbedPane createTabbedPane() {
		return createTabbedPane(true);
	}

	/**
	 * @param useJide true for JIDE's tabbed pane, false for Swing's
	 */
	public static ITabbedPane createTabbedPane(boolean useJide) {
		return new ATabbedPane(useJide);
	}

	public static ISeparator createSeparator() {
		return new ASeparator();
	}

	public static IPopupMenu createPopupMenu() {
		return new APopupMenu();
	}

	public static IMenuItem createMenuItem() {
		return new AMenuItem();
	}

	public static ICheckBoxMenuItem createCheckBoxMenuItem() {
		return new ACheckBoxMenuItem();
	}

	public static IRadioButtonMenuItem createRadioButtonMenuItem() {
		return new ARadioButtonMenuItem();
	}

	public static IModuleBar createModuleBar() {
		return new AModuleBar();
	}

	public static IModuleBarButton createModuleBarButton() {
		return new AModuleBarButton();
	}

	public static IAlert createAlert() {
		return new AAlert();
	}

	public static ICombutcon createCombutcon(ICombutconControl control) {
		return new ACombutcon2(control);
	}

	/**
	 * @return an icon of the given size that paints nothing
	 */
	public static Icon createEmptyIcon(final int width, final int height) {
		return new Icon() {
			public void paintIcon(Component c, Graphics g, int x, int y) {
			}

			public int getIconWidth() {
				return width;
			}

			public int getIconHeight() {
				return height;
			}
		};
	}

	/**
	 * Puts the scroll pane into a component that the caller adds instead of it.
	 */
	public static JComponent addSmartNavigationToScrollPane(JScrollPane scrollPane) {
		return scrollPane;
	}

	/**
	 * @param keyStrokes key strokes that removeKeyShortcutsFromComponent takes from components
	 *            created afterwards
	 */
	public static void setKeyShortcutsToRemove(Set<KeyStroke> keyStrokes) {
		s_keyShortcutsToRemove = new HashSet<KeyStroke>(keyStrokes);
	}

	/**
	 * Takes the key strokes set with setKeyShortcutsToRemove from the component's key bindings, so
	 * that they reach the components around it.
	 */
	public static void removeKeyShortcutsFromComponent(JComponent component) {
		for (KeyStroke keyStroke : s_keyShortcutsToRemove) {
			component.getInputMap(JComponent.WHEN_FOCUSED).put(keyStroke, "none");
			component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(keyStroke, "none");
		}
	}
}
