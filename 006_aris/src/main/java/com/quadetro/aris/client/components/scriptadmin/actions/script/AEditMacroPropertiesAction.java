/*
 * Generates and stores the script code of macros that carry extra item types, and otherwise relies
 * on the property editing of its parent class. After the properties wizard is confirmed, the
 * parent calls setExplorerAndScriptEditorInfo and then setScriptInfoPersistent. For such macros,
 * both overrides mark the script read-only and rebuild its code through createCode. createCode
 * reads the component code and report path from the extra item types and has createComponentCode
 * emit one selection block per item kind. Macros without extra item types are marked writable and
 * passed on to the parent methods.
 */
package com.quadetro.aris.client.components.scriptadmin.actions.script;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptNodeId;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class AEditMacroPropertiesAction extends AEditScriptPropertiesAction
{
	public AEditMacroPropertiesAction(IResourceProvider resourceProvider, INodeId[] selectedNodes)
	{
		super(resourceProvider, selectedNodes);
	}

	protected void setExplorerAndScriptEditorInfo(AScriptNodeId scriptNodeId, AScriptInfo scriptInfo, IResourceProvider resourceProvider)
	{

		// macro with extra item types: its code is generated and read-only
		if (scriptInfo.getExtraItemTypes().length > 0)
		{
			// Set before the parent's modifyScriptInfo call below, so the node receives the flag
			// along with the rest of the edited info.
			scriptInfo.setReadOnly(true);
			// The code is regenerated from the edited info; it stays empty unless there are
			// exactly two extra item types.
			scriptNodeId.setCode(createCode(getResourceProvider().getIContainer(), scriptInfo));

			resourceProvider.sendEvent(6012, new INodeId[] { scriptNodeId });

		} else
		{
			scriptInfo.setReadOnly(false);
		}

		super.setExplorerAndScriptEditorInfo(scriptNodeId, scriptInfo, resourceProvider);
	}

	protected void setScriptInfoPersistent(AScriptAdminProxy scriptAdminProxy, int componentId, Locale interfaceLocale, String scriptId,
			AScriptInfo scriptInfo) throws AReportProxyException
	{

		// macro with extra item types: save the generated code
		if (scriptInfo.getExtraItemTypes().length > 0)
		{
			// Macros with generated code are stored through save together with that code, rather
			// than through setScriptInfo.
			AClientScriptInfoAndCode aNewCode = new AClientScriptInfoAndCode(scriptInfo,
					createCode(getResourceProvider().getIContainer(), scriptInfo));
			aNewCode.setReadOnly(true);

			try
			{
				// Only the first node of the stored selection is passed to save.
				scriptAdminProxy.save(aNewCode, interfaceLocale, true, m_aSelNodes[0]);
				// Unlocking follows only a successful save; a lock conflict shows a message and
				// returns, and other AReportProxyException cases propagate to the caller.
				AScriptLockHelper.unlock(getResourceProvider().getClientComponent(), componentId, scriptInfo.getID(), scriptInfo.getServer());
			} catch (AReportProxyLockException e)
			{
				AOptionPane.showMessageDialog(
						getResourceProvider().getIContainer().getParentFrame(),
						ATextHelper.FormatString(getResourceProvider().getBundle()
								.getString("ID_ERROR_SAVE_LOCK_SCRIPTFILE.ERR"), e.getUser(), e.getClientname()), //$NON-NLS-1$
						getResourceProvider().getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0); //$NON-NLS-1$
				return;
			}
		} else
		{
			scriptInfo.setReadOnly(false);

			super.setScriptInfoPersistent(scriptAdminProxy, componentId, interfaceLocale, scriptId, scriptInfo);
		}
	}

	private static String createComponentCode(IClientContainer clientContainer, int componentCode, AScriptInfo scriptInfo)
	{
		String reportVar = "reportInfo", reportClass = "Report"; //$NON-NLS-1$ //$NON-NLS-2$

		// Entry 1 of the extra item types is the report path; createCode calls this method only
		// when there are exactly two entries.
		String reportPath = scriptInfo.getExtraItemTypes()[1];

		switch (componentCode)
		{
		case 1:

			// detect file-based reports by backslash
			int pos = reportPath.indexOf('\\');

			// A backslash after index 0 marks a file-based path, and its first backslash is
			// doubled, so dir\rep becomes dir\\rep inside the generated string literal; a
			// backslash at index 0 counts as missing.
			if (pos > 0)
				reportPath = reportPath.substring(0, pos + 1) + reportPath.substring(pos, reportPath.length());
			else // backslash missing - DB-based report
			{
				// Only in embedded runtime mode is a database path replaced by the GUID created
				// from it; if creating the GUID throws, the path stays unchanged.
				if (clientContainer.getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED)
				{
					try
					{
						reportPath = AClientRuntime.theInstance().getGUIDFactory().createGUID(reportPath).toString();
					} catch (Exception e)
					{
					}
				}
			}
			break;

		case 6:
			reportClass = "PCAReport"; //$NON-NLS-1$
			break;

		case 3:
			reportClass = "Semanticcheck"; //$NON-NLS-1$
			reportVar = "semCheckInfo"; //$NON-NLS-1$
			break;
		}

		// reset any previous selections
		String newCode = "var selection;\nvar " + reportVar + ";\nvar result;\n\n"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		int[] aTypes = scriptInfo.getItemKinds();
		Set typesSet = new HashSet(aTypes.length);
		for (int i = 0; i < aTypes.length; i++)
		{
			typesSet.add(AIntegerFactory.create(aTypes[i]));
		}
		// Tests whether the kind emitted as getSelectedObjOccs is selected, which decides how the
		// object block below is wrapped.
		boolean objOccIsPresent = typesSet.contains(AIntegerFactory.create(30002));

		// Blocks are emitted from the last kind to the first. Example: kinds 10009 then 30002 give
		// the occurrence block first, then the object block indented by a tab inside else { },
		// attached to the occurrence block's if, so objects are used only when no occurrences are
		// selected.
		for (int i = aTypes.length - 1; i >= 0; i--)
		{

			String indent = ""; //$NON-NLS-1$
			boolean needCloseBrackets = false;

			// objects are handled in an else block after the object occurrences
			if (aTypes[i] == 10009 && objOccIsPresent)
			{
				indent = "\t"; //$NON-NLS-1$
				needCloseBrackets = true;
			}

			String equalString = indent + "selection = "; //$NON-NLS-1$

			switch (aTypes[i])
			{
			case 145:
				equalString += "Context.getSelectedFilters();"; //$NON-NLS-1$
				break;

			case 10003:
				equalString += "Context.getSelectedGroups();"; //$NON-NLS-1$
				break;

			case 10005:
				equalString += "Context.getSelectedModels();"; //$NON-NLS-1$
				break;

			case 10009:
				if (needCloseBrackets)
					equalString = "else\n{\n" + equalString; //$NON-NLS-1$

				equalString += "Context.getSelectedObjects();"; //$NON-NLS-1$
				break;

			case 30002:
				equalString += "Context.getSelectedObjOccs();"; //$NON-NLS-1$
				break;

			case 10001:
				equalString += "Context.getSelectedDatabases();"; //$NON-NLS-1$
				break;
			}

			String selText = equalString + "\n" //$NON-NLS-1$
					+ indent //
					+ "if(selection.length > 0)\n" //$NON-NLS-1$
					+ indent //
					+ "{"; //$NON-NLS-1$

			String sc;

			// Exactly one output format equal to -1 selects the short createExecInfo call; any
			// other list, including an empty one, also passes output format, path, file and
			// evaluation filter from the context.
			if (scriptInfo.getOutputFormats().length == 1 && scriptInfo.getOutputFormats()[0] == -1)
			{
				sc = reportVar + " = " + reportClass + ".createExecInfo(\"" + reportPath + //$NON-NLS-1$ //$NON-NLS-2$
						"\", selection, Context.getSelectedLanguage());"; //$NON-NLS-1$
			} else
			{
				sc = reportVar + " = " + reportClass + ".createExecInfo(\"" + reportPath + //$NON-NLS-1$ //$NON-NLS-2$
						"\", selection, Context.getSelectedLanguage(), Context.getSelectedOutputFormat(), " + //$NON-NLS-1$
						"Context.getSelectedOutputPath(), Context.getSelectedOutputFile(), Context.getEvaluationFilter());"; //$NON-NLS-1$
			}

			sc += "\n\t" + indent + "result = " + reportClass + ".execute(" + reportVar + ", Context.getShowResult());"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			selText += "\n\t" + indent //$NON-NLS-1$
					+ sc + "\n" + indent //$NON-NLS-1$
					+ "}"; //$NON-NLS-1$

			if (needCloseBrackets)
				selText += "\n}"; //$NON-NLS-1$

			newCode += selText + "\n\n"; //$NON-NLS-1$
		}
		return newCode;
	}

	/**
	 * Entry 0 of the extra item types must parse as an integer, or Integer.parseInt throws
	 * NumberFormatException; any other entry count yields an empty string.
	 */
	public static String createCode(IClientContainer clientContainer, AScriptInfo scriptInfo)
	{
		String newCode = ""; //$NON-NLS-1$

		if (scriptInfo.getExtraItemTypes().length == 2)
		{
			String componentCode = scriptInfo.getExtraItemTypes()[0];

			newCode = createComponentCode(clientContainer, Integer.parseInt(componentCode), scriptInfo);
		}

		return newCode;
	}

	public AGuiActionState getState(IClientEvent clientEvent)
	{
		return null;
	}
}
