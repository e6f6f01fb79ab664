/*
 * Opens a live instance of the dialog class generated from the current editor dialog, using
 * reflection. execute builds a package name from a path and appends "GEN_DLG_" plus the dialog's
 * name. It loads that class and builds it with the container bundle for the preview component's
 * interface locale and the client container. It then calls the object's no-argument show method.
 * Reflection failures are only printed, and getState uses the same module-and-open-dialog rule as
 * the save handlers.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.ADialogEditorPreviewComponent;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Shows a new dialog which is generated from the current preview dialog
 * opens the new dialog with this code line: <br>
 * GEN_DLG_MYDIALOG genDlgMyDialog = new GEN_DLG_MYDIALOG(m_bundle,
 * addContainer.getContainer()); genDlgMyDialog.show();
 * 
 */
public class AShowGeneratedDialogHandler implements IOperationHandler {

	private ADialogEditorPreviewComponent m_previewComponent;

	public AShowGeneratedDialogHandler(ADialogEditorPreviewComponent preview) {
		m_previewComponent = preview;
	}

	public final void execute() {

		// path of the generated package
		String generatedPackagePath = "";
		// The path is kept from the "com" after the last "\com\" onwards, and backslashes then
		// become dots: "C:\src\com\a\gen" yields "com\a\gen" and then "com.a.gen". Without
		// "\com\", lastIndexOf gives -1, the start becomes 0 and the whole path is kept.
		String generatedDialogName = generatedPackagePath.substring(
				generatedPackagePath.lastIndexOf("\\com\\") + 1,
				generatedPackagePath.length());// delete all words before the
												// generated package name
		generatedDialogName = generatedDialogName.replace('\\', '.');// Replace
																		// the
																		// backslashes
																		// with
																		// points

		// insert the part of the dialog name
		String dialogClassName = EditorDataManager.getInstance().getDialog()
				.getName();
		// For a dialog named "MyDialog" the class loaded is the package name followed by
		// ".GEN_DLG_MyDialog".
		String dialogName = "GEN_DLG_" + dialogClassName;

		Class<?> generatedDialogClass;
		try {
			generatedDialogClass = Class.forName(generatedDialogName + "."
					+ dialogName);
			// The generated class must have a public constructor taking exactly (AContainerBundle,
			// IClientContainer) and a public no-argument show method; otherwise
			// NoSuchMethodException is caught below.
			Constructor<?> constructor = generatedDialogClass
					.getConstructor(new Class[] { AContainerBundle.class,
							IClientContainer.class });

			Object generatedDialogClassObject = constructor
					.newInstance(new Object[] {
							AContainerBundle.getBundle(m_previewComponent
									.getInterfaceLocale()),
							m_previewComponent.getContainer() });

			Method show = generatedDialogClass.getMethod("show", new Class[] {});
			// Generated dialog is openned.
			show.invoke(generatedDialogClassObject, new Object[] {});

		} catch (ClassNotFoundException e1) {
			// Each reflective failure is only printed to standard error; the user sees no message
			// and no dialog opens.
			e1.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}

	}

	public final AGuiActionState getState(IClientEvent event) {
		AGuiActionState result = AGuiActionState.INVISIBLE;

		boolean bSelected = m_previewComponent.getContainer()
				.getModuleController().isModuleSelected(AModuleType.DIALOGEDITOR);

		if (!bSelected) {
			result = AGuiActionState.INVISIBLE;
		} else if (bSelected) {
			result = AGuiActionState.INACTIVE;
			AEditorStatusManager edireor = AEditorStatusManager.getInstance();
			if (edireor.isDialogOpen()) {
				result = AGuiActionState.ACTIVE;
			}
		}

		return result;
	}

	public final int[] getEventsForUpdate() {
		// Only one event id is listed here, unlike the three used by the save handlers.
		return new int[] { 6218, };
	}

}
