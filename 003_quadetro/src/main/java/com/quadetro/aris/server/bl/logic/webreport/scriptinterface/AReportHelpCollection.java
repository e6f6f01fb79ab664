/*
 * Builds the catalogue of script-facing types for the report help on top of the designer
 * collection: init runs the inherited setup, then registers a fixed list of classes and
 * interfaces. Each registration wraps a class in an AHelpClassInfo, optionally with a
 * table-of-contents location, a group path and an alias. The noParents flag decides whether the
 * superclass and interfaces of that type are walked and registered too. Types named by string are
 * resolved with Class.forName inside try blocks, so a class that cannot be found ends only its own
 * block and registration carries on with the next block. getRoots names the four starting types.
 */
package com.quadetro.aris.server.bl.logic.webreport.scriptinterface;

import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.aris.common.uml.scripting.DiagramType;
import com.quadetro.aris.common.uml.scripting.DisplayOption;
import com.quadetro.aris.common.uml.scripting.EdgeSymbol;
import com.quadetro.aris.common.uml.scripting.IUmlDiagram;
import com.quadetro.aris.common.uml.scripting.IUmlEdgePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlFontDescriptor;
import com.quadetro.aris.common.uml.scripting.IUmlLane;
import com.quadetro.aris.common.uml.scripting.IUmlNodePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.NodeSymbol;
import com.quadetro.aris.common.uml.scripting.Symbol;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPDatabaseExportInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportResult;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPInterfaceLanguageInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPLanguagePackageData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPLayoutInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPProfileData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPWebAppServerInfo;
import com.quadetro.aris.cscommon.webreportbase.annotations.AClassCollection;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisBarChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisData;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisLineChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisPieChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisRadarChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisXYChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILaneAttributeModellingProperties;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILayoutParameters;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrix;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixConnectionData;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixContentCell;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixCxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixHeader;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixHeaderCell;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelComparisonOptions;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelDifference;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelDifferenceInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelPicture;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.Point;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IAngularAxis;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IAxis;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IBarChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.ILegend;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.ILineChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IPieChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IPlotArea;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IPolarPlotArea;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IRadarChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.ISector;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IXYChart;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.documentation.Array;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogCheckbox;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogElement;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogListElement;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogMultiSelectElement;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogPage;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogSingleSelectElement;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogTable;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogTemplate;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogTextField;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IUserDialog;
import com.quadetro.aris.server.bl.common.reportobjects.aris.metamodel.AReportDesignerCollection;
import com.quadetro.aris.server.bl.common.reportobjects.uml.IUmlReportInterface;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTD;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDAny;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDAttlist;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDAttribute;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDCardinal;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDChoice;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDComment;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDContainer;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDDecl;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDElement;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDEmpty;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDEntity;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDEnumeration;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDExternalID;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDItem;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDMixed;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDName;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDNotation;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDNotationList;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDPCData;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDProcessingInstruction;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDPublic;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDSequence;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTDSystem;
import com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context.AReportExecutionException;
import com.quadetro.aris.server.bl.logic.webreport.reportinterface.IReportExecData;
import com.quadetro.aris.server.bl.logic.webreport.reportinterface.IReportResult;
import com.quadetro.aris.server.bl.logic.webreport.reportinterface.IReportScriptInterface;
import com.quadetro.framework.graphics.publicinterface.picture.IPictureBase;
import com.quadetro.report.execution.exceptions.ArisObjectException;
import com.quadetro.report.execution.script.ISemanticCheckConfiguration;
import com.quadetro.report.output.excelaccess.AExcelAccessException;
import com.quadetro.report.output.excelaccess.IXlsCell;
import com.quadetro.report.output.excelaccess.IXlsCellComment;
import com.quadetro.report.output.excelaccess.IXlsCellStyle;
import com.quadetro.report.output.excelaccess.IXlsCellType;
import com.quadetro.report.output.excelaccess.IXlsDataObject;
import com.quadetro.report.output.excelaccess.IXlsFont;
import com.quadetro.report.output.excelaccess.IXlsHyperlink;
import com.quadetro.report.output.excelaccess.IXlsRegion;
import com.quadetro.report.output.excelaccess.IXlsRichTextString;
import com.quadetro.report.output.excelaccess.IXlsRow;
import com.quadetro.report.output.excelaccess.IXlsSheet;
import com.quadetro.report.output.excelaccess.IXlsWorkbook;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.outputobject.IReportOutputAPI;

/**
 * Help collection whose entries are all added during init; it declares no fields, so every
 * registration goes through the inherited addConstants and addInterface methods that take an
 * AHelpClassInfo.
 */
public class AReportHelpCollection extends AReportDesignerCollection {

	/**
	 * Runs the inherited init, then adds this collection's help types, and returns this instance
	 * so calls can be chained; the declared return type stays the superclass type.
	 */
	@Override
	public AReportDesignerCollection init() {
		// The inherited setup runs before any help type is added here.
		super.init();
		addClassesForHelp();
		return this;
	}

	/**
	 * Builds a new array on each call, so a caller that changes the returned array does not affect
	 * later calls.
	 */
	@Override
	public Class<?>[] getRoots() {
		return new Class<?>[] {
				IArisData.class,
				IConstants.class,
				IDialogs.class,
				IReportContext.class
		};
	}

	/**
	 * Registers all help types in a fixed order. Types referenced directly are added
	 * unconditionally. Types named by string are resolved with Class.forName inside try blocks,
	 * and a ClassNotFoundException skips only the rest of its block, keeping the registrations
	 * already made in it. Some handlers print the stack trace and others stay silent; none
	 * rethrows.
	 */
	private void addClassesForHelp() {
		// IConstants goes through addConstants with noParents false, so its extended interfaces
		// are registered as constants too, except those whose names carry the content.api prefix
		// and anything reachable only through them.
		addConstants(IConstants.class, false);
		// With noParents true, only IDialogs and IReportContext themselves are added, not their
		// supertypes.
		addInterface(IDialogs.class, true);
		addInterface(IReportContext.class, true);

		// With noParents false, each type's superclass and interfaces are registered as well,
		// recursively, through the same two-argument AHelpClassInfo constructor as the type
		// itself.
		addInterface(IDialog.class, false);
		addInterface(ISelectedFile.class, false);
		addInterface(IXMLOutputWriter.class, false);
		addInterface(IXMLReader.class, false);

		addInterface(IDialogTemplate.class, false);
		addInterface(IUserDialog.class, false);
		addInterface(IDialogPage.class, false);
		addInterface(IDialogElement.class, false);
		addInterface(IDialogCheckbox.class, false);
		addInterface(IDialogListElement.class, false);
		addInterface(IDialogMultiSelectElement.class, false);
		addInterface(IDialogSingleSelectElement.class, false);
		addInterface(IDialogTable.class, false);
		addInterface(IDialogTextField.class, false);

		// The five-argument overload files the entry under TOCLocation.OM with an empty group path
		// and an empty alias; IPicture is walked up through its supertypes, which land in the same
		// location.
		addInterface(TOCLocation.OM, new String[0], "", IPicture.class, false);
		// Point and the model picture types that follow are added alone, since noParents is true.
		addInterface(TOCLocation.OM, new String[0], "", Point.class, true);
		addInterface(TOCLocation.OM, new String[0], "", IModelOptions.class, true);
		addInterface(TOCLocation.OM, new String[0], "", ILayoutParameters.class, true);
		addInterface(TOCLocation.OM, new String[0], "", IModelPicture.class, true);

		// Array is registered together with all of its supertypes, without location or group.
		addInterface(Array.class, false);

		addInterface(ILaneAttributeModellingProperties.class, true);

		// Model comparison
		addInterface(IModelComparisonOptions.class, true);
		addInterface(IModelDifferenceInfo.class, true);
		addInterface(IModelDifference.class, true);
		
		// Matrix
		addInterface(IMatrix.class, true);
		addInterface(IMatrixConnectionData.class, true);
		addInterface(IMatrixContentCell.class, true);
		addInterface(IMatrixCxnDef.class, true);
		addInterface(IMatrixHeader.class, true);
		addInterface(IMatrixHeaderCell.class, true);

		// Added with its full supertype chain through the two-argument path.
		addInterface(ISemanticCheckConfiguration.class, false);

		// Interfaces of output API
		addInterface(TOCLocation.OM, new String[] { "OUTPUT" }, "Output", IReportOutputAPI.class, false);
		// The Excel access types share the OUTPUT group with the output API entry above them, but
		// carry no alias and are added without their supertypes; only that entry has the alias
		// Output.
		addInterface(TOCLocation.OM, new String[] { "OUTPUT" }, "", AExcelAccessException.class, true);
		addInterface(TOCLocation.OM, new String[] { "OUTPUT" }, "", IXlsCell.class, true);
		addInterface(TOCLocation.OM, new String[] { "OUTPUT" }, "", IXlsCellComment.class, true);
		addInterface(TOCLocation.OM, new String[] { "OUTPUT" }, "", IXlsCellStyle.class, true);
		addInterface(TOCLocation.OM, new String[] { "OUTPUT" }, "", IXlsCellType.class, true);
		addInterface(TOCLocation.OM, new String[] { "OUTPUT" }, "", IXlsDataObject.class, true);
		addInterface(TOCLocation.OM, new String[] { "OUTPUT" }, "", IXlsFont.class, true);
		addInterface(TOCLocation.OM, new String[] { "OUTPUT" }, "", IXlsHyperlink.class, true);
		addInterface(TOCLocation.OM, new String[] { "OUTPUT" }, "", IXlsRegion.class, true);
		addInterface(TOCLocation.OM, new String[] { "OUTPUT" }, "", IXlsRichTextString.class, true);
		addInterface(TOCLocation.OM, new String[] { "OUTPUT" }, "", IXlsRow.class, true);
		addInterface(TOCLocation.OM, new String[] { "OUTPUT" }, "", IXlsSheet.class, true);
		addInterface(TOCLocation.OM, new String[] { "OUTPUT" }, "", IXlsWorkbook.class, true);

		// Each parser type is added on its own with noParents true, so any supertype of them
		// appears in the help only if it is listed explicitly here.
		addInterface(DTD.class, true);
		addInterface(DTDAny.class, true);
		addInterface(DTDAttlist.class, true);
		addInterface(DTDAttribute.class, true);
		addInterface(DTDCardinal.class, true);
		addInterface(DTDChoice.class, true);
		addInterface(DTDComment.class, true);
		addInterface(DTDContainer.class, true);
		addInterface(DTDDecl.class, true);
		addInterface(DTDElement.class, true);
		addInterface(DTDEmpty.class, true);
		addInterface(DTDEntity.class, true);
		addInterface(DTDEnumeration.class, true);
		addInterface(DTDExternalID.class, true);
		addInterface(DTDItem.class, true);
		addInterface(DTDMixed.class, true);
		addInterface(DTDName.class, true);
		addInterface(DTDNotation.class, true);
		addInterface(DTDNotationList.class, true);
		addInterface(DTDPCData.class, true);
		addInterface(DTDProcessingInstruction.class, true);
		addInterface(DTDPublic.class, true);
		addInterface(DTDSequence.class, true);
		addInterface(DTDSystem.class, true);

		// The generic chart interfaces are listed before the IAris chart types, and each one is
		// added without its supertypes.
		addInterface(IChart.class, true);
		addInterface(IXYChart.class, true);
		addInterface(IBarChart.class, true);
		addInterface(ILineChart.class, true);
		addInterface(IPieChart.class, true);
		addInterface(IRadarChart.class, true);
		addInterface(IAngularAxis.class, true);
		addInterface(IAxis.class, true);
		addInterface(ILegend.class, true);
		addInterface(IPlotArea.class, true);
		addInterface(IPolarPlotArea.class, true);
		addInterface(ISector.class, true);
		addInterface(IArisChart.class, true);
		addInterface(IArisXYChart.class, true);
		addInterface(IArisBarChart.class, true);
		addInterface(IArisLineChart.class, true);
		addInterface(IArisPieChart.class, true);
		addInterface(IArisRadarChart.class, true);

		// The report script interface, its result and its execution data are added without
		// supertypes.
		addInterface(IReportScriptInterface.class, true);
		addInterface(IReportResult.class, true);
		addInterface(IReportExecData.class, true);

		// The XML export and import types are resolved by name; if one lookup fails, the entries
		// after it in this block are skipped while the earlier ones stay registered, and the
		// failure is swallowed without output.
		try {
			// Only the first type of each component carries an alias, XMLExport here and XMLImport
			// below; the wrapper types get an empty alias. All of them pass noParents false, so
			// their supertypes join the same XML group with an empty alias.
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "XML" }, "XMLExport", Class.forName("com.quadetro.aris.server.tl.xmlexport.scriptinterface.IXMLExportScriptInterface"), false);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "XML" }, "", Class.forName("com.quadetro.aris.server.tl.xmlexport.scriptinterface.IXMLExportResultWrapper"), false);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "XML" }, "", Class.forName("com.quadetro.aris.server.tl.xmlexport.scriptinterface.IXMLExportOptionsWrapper"), false);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "XML" }, "", Class.forName("com.quadetro.aris.server.tl.xmlexport.scriptinterface.IXMLExportResultWrapper2"), false);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "XML" }, "XMLImport", Class.forName("com.quadetro.aris.server.tl.xmlimport.scriptinterface.IXMLImportScriptInterface"), false);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "XML" }, "", Class.forName("com.quadetro.aris.server.tl.xmlimport.scriptinterface.IXMLImportResultWrapper"), false);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "XML" }, "", Class.forName("com.quadetro.aris.server.tl.xmlimport.scriptinterface.IMLOptionsWrapper"), false);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "XML" }, "", Class.forName("com.quadetro.aris.server.tl.xmlimport.scriptinterface.IMergeOptionsWrapper"), false);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "XML" }, "", Class.forName("com.quadetro.aris.server.tl.xmlimport.scriptinterface.IModelDefaultsWrapper"), false);
		} catch (ClassNotFoundException e) {
			// not available
		}
		// The model generation types go through the two-argument path without location or group; a
		// missing class prints its stack trace and registration continues.
		try {
			addInterface(Class.forName("com.quadetro.aris.server.bl.logic.modelgeneration.scriptinterface.IModelGenerationScriptInterface"), true);
			addInterface(Class.forName("com.quadetro.aris.server.bl.logic.modelgeneration.scriptinterface.IModelGenerationOptions"), true);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			// Versioning entries sit under COMPONENT_INTERFACES and Versioning; only the script
			// interface is aliased, and no supertypes are walked.
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "Versioning" }, "Versioning", Class.forName("com.quadetro.aris.server.tl.versioning.scriptinterface.IVersioningScriptInterface"), true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "Versioning" }, "", Class.forName("com.quadetro.aris.server.tl.versioning.scriptinterface.IVersioningOptions"), true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "Versioning" }, "", Class.forName("com.quadetro.aris.server.tl.versioning.scriptinterface.IChangelistInfo"), true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "Versioning" }, "", Class.forName("com.quadetro.aris.server.tl.versioning.scriptinterface.IRevisionInfo"), true);
		} catch (ClassNotFoundException e) {
			// not available
			e.printStackTrace();
		}

		try {
			// A missing server admin interface is skipped without any output.
			addInterface(Class.forName("com.quadetro.aris.server.tl.serveradmin.scriptinterface.IServerAdminScriptInterface"), true);
		} catch (ClassNotFoundException e) {
		}

		try {
			//@formatter:off
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "Locking" }, "Locking", Class.forName("com.quadetro.aris.server.tl.locking.scriptinterface.ILockingScriptInterface"), true);
			// In the Locking group every entry has its own alias, unlike most groups here, where
			// only the first entry is aliased.
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "Locking" }, "LockResult", Class.forName("com.quadetro.aris.server.tl.locking.scriptinterface.ILockResult"), true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "Locking" }, "LockItemResult", Class.forName("com.quadetro.aris.server.tl.locking.scriptinterface.ILockItemResult"), true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "Locking" }, "LockInfo", Class.forName("com.quadetro.aris.server.tl.locking.scriptinterface.ILockInfo"), true);
			//@formatter:on
		} catch (ClassNotFoundException e) {
			// not available
			e.printStackTrace();
		}

		// This block holds both the merge types and the BusinessPublisher script interface, so a
		// missing merge class also skips the BusinessPublisher registration further down, without
		// any output.
		try {
			//@formatter:off
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "Merge component" }, "Merge", Class.forName("com.quadetro.aris.server.tl.merge.scriptinterface.IMergeScriptInterface"), true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "Merge component" }, "GroupScriptInfo", Class.forName("com.quadetro.aris.server.tl.merge.scriptinterface.IGroupScriptInfo"), true);
			// The merge options, result and result pair entries pass noParents false, so their
			// supertypes are filed under the same group with an empty alias.
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "Merge component" }, "MergeScriptOptions", Class.forName("com.quadetro.aris.server.tl.merge.scriptinterface.IMergeScriptOptions"), false);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "Merge component" }, "MergeScriptResult", Class.forName("com.quadetro.aris.server.tl.merge.scriptinterface.IMergeScriptResult"), false);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "Merge component" }, "MergeScriptResultPair", Class.forName("com.quadetro.aris.server.tl.merge.scriptinterface.IMergeScriptResultPair"), false);
			//@formatter:on

			// BusinessPublisher
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "BusinessPublisher" }, "BusinessPublisher", Class.forName("com.quadetro.aris.server.bl.logic.businesspublisher.ABPExportScriptInterface"), true);
		} catch (ClassNotFoundException e) {
			// not available
		}
		// The BusinessPublisher data types are referenced directly and sit outside any try block,
		// so they are registered even when the script interface above could not be resolved.
		addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "BusinessPublisher" }, "", IBPExportData.class, true);
		addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "BusinessPublisher" }, "", IBPProfileData.class, true);
		addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "BusinessPublisher" }, "", IBPWebAppServerInfo.class, true);
		addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "BusinessPublisher" }, "", IBPLanguagePackageData.class, true);
		addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "BusinessPublisher" }, "", IBPDatabaseExportInfo.class, true);
		addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "BusinessPublisher" }, "", IBPExportResult.class, true);
		addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "BusinessPublisher" }, "", IBPLayoutInfo.class, true);
		addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "BusinessPublisher" }, "", IBPExportInfo.class, true);
		addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "BusinessPublisher" }, "", IBPExportResult.class, true);
		addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "BusinessPublisher" }, "", IBPInterfaceLanguageInfo.class, true);

		// A failed lookup in the PCA block prints its stack trace, and the types listed after the
		// missing one are not added.
		try {
			// ABORoot carries the PCA_DATA alias and, with noParents false, brings its supertypes
			// into the PCA group with an empty alias; ABOCubeProxy below is walked the same way.
			addInterface(TOCLocation.OM, new String[] { "PCA" }, "PCA_DATA", Class.forName("com.quadetro.aris.server.bl.logic.boreport.logic.ABORoot"), false);

			addInterface(TOCLocation.OM, new String[] { "PCA" }, "", Class.forName("com.quadetro.aris.server.bl.logic.boreport.ABOTypeList"), true);
			addInterface(TOCLocation.OM, new String[] { "PCA" }, "", Class.forName("com.quadetro.aris.server.bl.logic.boreport.logic.ABOReportObject"), true);
			addInterface(TOCLocation.OM, new String[] { "PCA" }, "", Class.forName("com.quadetro.aris.server.bl.logic.boreport.logic.ABOCubeProxy"), false);
			addInterface(TOCLocation.OM, new String[] { "PCA" }, "", Class.forName("com.quadetro.aris.server.bl.logic.boreport.logic.ABODimension"), true);
			addInterface(TOCLocation.OM, new String[] { "PCA" }, "", Class.forName("com.quadetro.aris.server.bl.logic.boreport.logic.ABODimensionList"), true);
			addInterface(TOCLocation.OM, new String[] { "PCA" }, "", Class.forName("com.quadetro.aris.server.bl.logic.boreport.logic.ABOGroup"), true);
			addInterface(TOCLocation.OM, new String[] { "PCA" }, "", Class.forName("com.quadetro.aris.server.bl.logic.boreport.logic.ABOGroupList"), true);
			addInterface(TOCLocation.OM, new String[] { "PCA" }, "", Class.forName("com.quadetro.aris.server.bl.logic.boreport.logic.ABOKPI"), true);

			addInterface(TOCLocation.OM, new String[] { "PCA" }, "", Class.forName("com.quadetro.aris.server.bl.logic.boreport.logic.ABOSubject"), true);
			addInterface(TOCLocation.OM, new String[] { "PCA" }, "", Class.forName("com.quadetro.aris.server.bl.logic.boreport.logic.ABOSubjectList"), true);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// The UML types are referenced directly, so no class lookup happens here; the handler
		// catches any Exception raised during these registrations and continues silently.
		try {
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "UML" }, "", DiagramType.class, true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "UML" }, "", DisplayOption.class, true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "UML" }, "", Symbol.class, true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "UML" }, "", EdgeSymbol.class, true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "UML" }, "", NodeSymbol.class, true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "UML" }, "", IUmlDiagram.class, true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "UML" }, "", IUmlPresentation.class, true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "UML" }, "", IUmlEdgePresentation.class, true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "UML" }, "", IUmlNodePresentation.class, true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "UML" }, "", IUmlLane.class, true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "UML" }, "", IUmlFontDescriptor.class, true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "UML" }, "", UmlScriptingException.class, true);

			// IUmlReportInterface is added through the two-argument path with all of its
			// supertypes, outside the UML group.
			addInterface(IUmlReportInterface.class, false);
		} catch (Exception e) {
			// not available
		}

		try {
			// These entries file the XML export and import interfaces under their own XMLExport
			// and XMLImport groups with noParents true; a failed lookup of the export type also
			// skips the import type.
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "XMLExport" }, "XMLExport", Class.forName("com.quadetro.aris.server.tl.xmlexport.scriptinterface.IXMLExportScriptInterface"), true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "XMLImport" }, "XMLImport", Class.forName("com.quadetro.aris.server.tl.xmlimport.scriptinterface.IXMLImportScriptInterface"), true);
		} catch (ClassNotFoundException e) {
			// not available
		}

		// The picture base and report object exception types are added without location, group or
		// alias.
		addInterface(IPictureBase.class, true);
		addInterface(AArisReportObjectException.class, true);
		// The exception types under the EXCEPTION group each get a short alias and no supertypes.
		addInterface(TOCLocation.OM, new String[] { "EXCEPTION" }, "ReportExecutionException", AReportExecutionException.class, true);
		addInterface(TOCLocation.OM, new String[] { "EXCEPTION" }, "ObjectException", ArisObjectException.class, true);
		addInterface(TOCLocation.OM, new String[] { "EXCEPTION" }, "OutputObjectException", AOutputObjectException.class, true);

		try {
			// If the merge result pair cannot be resolved, the PCA mail service entry after it is
			// skipped as well.
			addInterface(Class.forName("com.quadetro.aris.server.tl.merge.scriptinterface.IMergeScriptResultPair"), true);

			addInterface(TOCLocation.OM, new String[] { "PCA" }, "", Class.forName("com.quadetro.aris.server.bl.logic.boreport.logic.mail.IBOMailService"), true);
		} catch (ClassNotFoundException e) {
			// not available
		}

		try {
			// The DMS integration script interface is aliased, and the data types from the
			// cscommon package join its group without supertypes; a missing class ends the block
			// silently.
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "DMSIntegration" }, "DMSIntegration", Class.forName("com.quadetro.aris.server.bl.logic.dmsintegration.scriptinterface.IDMSIntegrationScriptInterface"), true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "DMSIntegration" }, "", Class.forName("com.quadetro.aris.cscommon.dmsintegration.data.IDMSCredentials"), true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "DMSIntegration" }, "", Class.forName("com.quadetro.aris.cscommon.dmsintegration.data.IDMSFileItem"), true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "DMSIntegration" }, "", Class.forName("com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject"), true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "DMSIntegration" }, "", Class.forName("com.quadetro.aris.cscommon.dmsintegration.data.IDMSProvider"), true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "DMSIntegration" }, "", Class.forName("com.quadetro.aris.cscommon.dmsintegration.data.IDMSResultEntry"), true);
			addInterface(TOCLocation.OM, new String[] { "COMPONENT_INTERFACES", "DMSIntegration" }, "", Class.forName("com.quadetro.aris.cscommon.dmsintegration.data.IDMSSearchQuery"), true);
		} catch (ClassNotFoundException e) {
			// not available
		}
	}

	/**
	 * Adds clazz as a constants entry, then, unless noParents is set, walks its directly declared
	 * interfaces depth first. The superclass is never visited. Example: for A extending B and C,
	 * where the name of C starts with the content.api prefix, A and B are added, the interfaces of
	 * B are visited next, and C is left out along with everything above it.
	 */
	@Override
	protected void addConstants(Class<?> clazz, boolean noParents) {
		// clazz itself is added before any parent check, so the package filter never applies to
		// the type passed in.
		addConstants(new AClassCollection.AHelpClassInfo(clazz, true));

		if (!noParents) {
			// getInterfaces returns the interfaces in declaration order, so parents are visited in
			// that order; an empty array ends this branch of the walk.
			for (Class<?> iface : clazz.getInterfaces()) {
				// Interfaces in content.api package must not be parsed.
				if (!iface.getName().startsWith("com.quadetro.arismethod.content.api")) {
					// noParents is passed on as false, so the walk continues up the whole
					// interface hierarchy; it terminates because Java type hierarchies contain no
					// cycles.
					addConstants(iface, noParents);
				}
			}
		}
	}

	/**
	 * Adds clazz, then, unless noParents is set, recurses into its superclass first and its
	 * interfaces afterwards, each with the two-argument AHelpClassInfo constructor. There is no
	 * visited set, so a type reachable by more than one path is submitted once for each path.
	 */
	@Override
	protected void addInterface(Class<?> clazz, boolean noParents) {
		addInterface(new AClassCollection.AHelpClassInfo(clazz, true));

		if (!noParents) {
			// getSuperclass is null for interfaces, primitives, void and Object, so for an
			// interface only its extended interfaces are followed; for a class the chain climbs up
			// to Object, which is added too.
			Class<?> superclass = clazz.getSuperclass();

			if (superclass != null) {
				addInterface(superclass, noParents);
			}

			Class<?>[] interfaces = clazz.getInterfaces();

			// The interfaces are visited only after the whole superclass chain has been added.
			for (Class<?> iface : interfaces) {
				addInterface(iface, noParents);
			}
		}
	}

	/**
	 * Performs the same walk as the two-argument form, but every entry carries the given location
	 * and group path. Only clazz keeps the alias; each supertype is added with an empty alias, and
	 * interfaces are visited before the superclass. Example: IReportOutputAPI with alias Output
	 * and noParents false is filed as Output under OUTPUT, and any interface it extends goes into
	 * OUTPUT with an empty alias.
	 */
	private void addInterface(TOCLocation location, String[] groups, String alias, Class<?> clazz, boolean noParents) {
		addInterface(new AClassCollection.AHelpClassInfo(location, groups, alias, clazz, true));
		if (!noParents) {
			for (Class<?> iface : clazz.getInterfaces()) {
				// The same groups array reference is passed to every recursive call, so all
				// entries of one walk receive it.
				addInterface(location, groups, "", iface, noParents);
			}
			// The superclass is handled after all interfaces; it is null for interfaces and for
			// Object, which stops this branch.
			Class<?> superClass = clazz.getSuperclass();
			if (superClass!=null) {
				addInterface(location, groups, "", superClass, noParents);
			}
		}
	}

}
