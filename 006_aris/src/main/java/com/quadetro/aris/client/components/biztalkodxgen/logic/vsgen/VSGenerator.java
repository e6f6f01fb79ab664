/*
 * Generates a BizTalk Visual Studio project on disk from orchestration models, schemas and web
 * service references. The constructor fixes the target folder and a fresh project GUID, builds
 * three in-memory trees (the .btproj, the .btproj.user and the solution lines) and queues the base
 * directories. The add methods then keep each registered object for later writing and append
 * matching File or Folder entries to the project tree; schema entries also get editor settings in
 * the user tree. writeProject must come last: it creates the directories, writes the three project
 * files and then every schema, web reference and ODX file, returning false if any step logged an
 * error.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.vsgen;

import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXMetaModel;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXWebReference;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.components.biztalkodxgen.utils.SchemaInfo;
import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;
import com.quadetro.aris.client.components.biztalkodxgen.utils.WSDLImportInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.jdom.xpath.XPath;

/**
 * Nothing touches the disk until writeProject. The GUID and the three documents are built once in
 * the constructor, so every registration on one instance ends up in the same project.
 */
public class VSGenerator
{

	/**
	 * The target namespace for the new VS project.
	 */
	private String vsTargetNamespace;

	/**
	 * The absolute path to the resulting directory of the VS project.
	 */
	private String targetDirectory;

	/**
	 * Holds the absolute paths to the directories that need to be created.
	 */
	private ArrayList<String> directoryNames;

	/**
	 * Tree of the .btproj file. Each add method finds its
	 * /VisualStudioProject/BIZTALK/Files/Include element by XPath, so createProjectDocument must
	 * have built that path before any add call; the constructor guarantees this.
	 */
	private Document projectDoc;
	/**
	 * Tree of the .btproj.user file. Its /VisualStudioProject/BIZTALK/Files element collects one
	 * editor-settings File entry per compiled or imported schema.
	 */
	private Document projectUserDoc;
	/**
	 * Not written as XML: each child of its root holds a Text attribute whose raw value
	 * writeProjectSolutionFile copies line by line into the .sln file.
	 */
	private Document projectSolutionDoc;
	/**
	 * Schemas that writeSchemas writes into the Schemas subfolder. Its size tells addSchema when
	 * the Schemas directory still has to be queued.
	 */
	private ArrayList<SchemaInfo> requiredSchemas;

	/**
	 * Appears both in the ProjectGuid attribute of the .btproj and in the project and
	 * configuration lines of the .sln, so both files must be built from this single value.
	 */
	private String projectGuid;

	/**
	 * Written in braces as the project type in the Project(...) line of the solution file.
	 */
	private static final String BIZTALK_PROJECT_TYPE_GUID = "EF7E3281-CD33-11D4-8326-00C04FA0CE8D";

	/**
	 * 
	 * @param vsTargetNamespace : The desired target namespace for the future VS project
	 * @param parentDirectory	: The absolute path to the directory where the VS project shall be created.
	 *                            A subfolder with the name of the target namespace for the project will be
	 *                            created in this directory. All project entities will be stored in this
	 *                            subfolder.
	 */
	public VSGenerator(String vsTargetNamespace, String parentDirectory)
	{
		this.vsTargetNamespace		= vsTargetNamespace;
		// The project lives in a subfolder named after the namespace; for example parent "C:\out"
		// and namespace "PoTest2" give "C:\out\PoTest2" with the Windows separator.
		this.targetDirectory		= parentDirectory + File.separator + this.vsTargetNamespace;
		this.directoryNames			= new ArrayList<String>();
		// Must be set before the create methods below run, because the project and solution
		// documents both embed it.
		this.projectGuid			= Utils.createGUID();
		// The three lists must exist before any add method is called; the webReferences and
		// odxInfos fields are declared further down the class but are initialised here.
		this.odxInfos				= new ArrayList<ODXMetaModel>();
		this.requiredSchemas		= new ArrayList<SchemaInfo>();
		this.webReferences			= new ArrayList<ODXWebReference>();

		/* create needed project and solution Documents */
		createProjectDocument();
		// createProjectDocument runs first; the three documents are independent of each other, but
		// all of them need the namespace and the GUID set above.
		createProjectUserDocument();
		createProjectSolutionDocument();
		
		/* prepare physical structure */
		String binDirectory				= targetDirectory + File.separator + "bin";
		String binDeploymentDirectory	= binDirectory + File.separator + "Deployment";
		String binDevelopmentDirectory	= binDirectory + File.separator + "Development";
		
		String objDirectory				= targetDirectory + File.separator + "obj";
		String objDeploymentDirectory	= objDirectory + File.separator + "Deployment";
		String objDevelopmentDirectory	= objDirectory + File.separator + "Development";

		// Order matters: writeProject creates these paths with a single-level mkdir in list order,
		// so every parent is added before its children, starting with the project root.
		this.directoryNames.add(targetDirectory);
		
		this.directoryNames.add(binDirectory);
		this.directoryNames.add(binDeploymentDirectory);
		this.directoryNames.add(binDevelopmentDirectory);
		
		this.directoryNames.add(objDirectory);
		this.directoryNames.add(objDeploymentDirectory);
		this.directoryNames.add(objDevelopmentDirectory);
	}

	/**
	 * Registered web references; writeWebReferences writes each one into "Web References" followed
	 * by its reference name.
	 */
	private ArrayList<ODXWebReference> webReferences;

	/**
	 * Adds the referenced web service to the "Web References" subfolder of the project
	 * and registers its wsdl, map, odx, schema and imported wsdl files.
	 * 
	 * @param webReference
	 */
	public void addWebReference(ODXWebReference webReference)
	{
		// Any exception ends the method after logging. The reference then stays in the list and
		// keeps any entries already added before the failure.
		try
		{
			// Stored before the entries are built, so writeWebReferences still writes this
			// reference's files even if building the entries fails.
			this.webReferences.add(webReference);

			Element includeElement;
			Element folder = new Element("Folder");
			// The RelPath ends with a separator, e.g. "Web References\Svc\" for a reference named
			// Svc on Windows. writeProject later reads the RelPath of every Folder entry to create
			// that directory with mkdirs.
			folder.setAttribute("RelPath", "Web References" + File.separator + webReference.getWebReferenceName() + File.separator);
			folder.setAttribute("WebReferenceUrl", webReference.getLoadableLocation());
			folder.setAttribute("UrlBehavior", "Static");

			/* add webref folder */
			includeElement = (Element) XPath.selectSingleNode(this.projectDoc, "/VisualStudioProject/BIZTALK/Files/Include");
			// selectSingleNode returns the first match; the constructor's tree has exactly one
			// Include element, so every entry lands in the same list, after the root "Web
			// References" folder.
			includeElement.addContent(folder);
			
			/* add wsdl File */
			Element wsdl = new Element("File");
			// The WSDL entry is named after the web reference, e.g. "Web References\Svc\Svc.wsdl",
			// and is listed without being built.
			wsdl.setAttribute("RelPath","Web References" + File.separator + webReference.getWebReferenceName() + File.separator + webReference.getWebReferenceName() + ".wsdl");
			wsdl.setAttribute("BuildAction", "None");

			includeElement.addContent(wsdl);
			
			
			/* add reference.map */
			Element map = new Element("File");
			map.setAttribute("RelPath","Web References" + File.separator + webReference.getWebReferenceName() + File.separator + "Reference.map");
			map.setAttribute("BuildAction", "None");
			// Namespace joins the project namespace and the reference name, e.g. "PoTest2.Svc".
			// The same value is reused for the schema entries below.
			map.setAttribute("Namespace", this.vsTargetNamespace + "." + webReference.getWebReferenceName());
			map.setAttribute("Generator", "MSDiscoCodeGenerator");

			includeElement.addContent(map);
			
			/* add reference.odx */
			Element odx = new Element("File");
			odx.setAttribute("RelPath","Web References" + File.separator + webReference.getWebReferenceName() + File.separator + "Reference.odx");
			// Reference.odx is shown nested under Reference.map and, unlike the map, is compiled.
			odx.setAttribute("DependentUpon", "Reference.map");
			odx.setAttribute("BuildAction", "Compile");
			
			includeElement.addContent(odx);

			// The user tree's Files element; every reference schema and every imported schema gets
			// its editor settings here.
			Element userBinFolder = (Element) XPath.selectSingleNode(this.projectUserDoc, "/VisualStudioProject/BIZTALK/Files");
			// The same condition guards the writing of these schemas in writeWebReferences, so
			// project entries and written files stay in step.
			if (webReference.usesReferenceSchemas() == true)
			{
			for (SchemaInfo schemaInfo : webReference.getReferenceXSDs())
			{
				// The file name comes from the schema's logical location name, e.g. "Order" gives
				// "Order.xsd" inside the reference folder.
				String schemaFilename	= schemaInfo.getLogicalLocationName() + ".xsd";
				String schemaRelPath	= "Web References" + File.separator + webReference.getWebReferenceName() + File.separator + schemaFilename;
				Element schemaBin = new Element("File");
				schemaBin.setAttribute("RelPath", schemaRelPath);
			
				schemaBin.setAttribute("DependentUpon", "Reference.map");
				// Reference schemas are compiled, with Type set to the logical name, e.g. "Order".
				schemaBin.setAttribute("BuildAction", "Compile");
				schemaBin.setAttribute("Namespace", this.vsTargetNamespace + "." + webReference.getWebReferenceName());
				schemaBin.setAttribute("Type", schemaInfo.getLogicalLocationName());

				/* add schema entry to btproj */
				includeElement.addContent(schemaBin);

				/* create user entry for schema */	
				
				Element  schemaUser = new Element("File");
				// Uses the same RelPath as the .btproj entry so the editor settings attach to that
				// schema file.
				schemaUser.setAttribute("RelPath", "Web References" + File.separator + webReference.getWebReferenceName() + File.separator + schemaFilename);
				schemaUser.setAttribute("AutoRefreshSchema", "0");
				schemaUser.setAttribute("ValidateTestMapOutput", "True");
				schemaUser.setAttribute("TestMapOutputInstanceFilename", "");
				schemaUser.setAttribute("TestMapTargetType", "0");
				schemaUser.setAttribute("ValidateTestMapInput", "True");
				schemaUser.setAttribute("PropertySchemaFileName", "PropertySchema.xsd");
				schemaUser.setAttribute("ValidateInstanceInputType", "0");
				schemaUser.setAttribute("GenerateInstanceOutputType", "0");
				schemaUser.setAttribute("TestMapSourceType", "0");
				schemaUser.setAttribute("EditorOutputInstanceFilename", "");
				schemaUser.setAttribute("TestMapInputInstanceFilename", "");
				schemaUser.setAttribute("EditorInputInstanceFilename", "");

				userBinFolder.addContent(schemaUser);

			} // for SchemaInfo
			} // if usesReferenceSchemas

				// Imported schemas are always listed, whatever usesReferenceSchemas returns.
				// Unlike reference schemas they carry no DependentUpon and BuildAction None, so
				// they show up in the project but are not compiled.
				for (SchemaInfo schemaInfo : webReference.getImportedSchemas())
				{
					String logicalLocationName = schemaInfo.getLogicalLocationName();
					String schemaRelPath = "Web References" + File.separator + webReference.getWebReferenceName() + File.separator + logicalLocationName + ".xsd";
					Element schemaBin = new Element("File");
					schemaBin.setAttribute("RelPath", schemaRelPath);
					schemaBin.setAttribute("BuildAction", "None");
					schemaBin.setAttribute("Namespace", this.vsTargetNamespace  + "." + webReference.getWebReferenceName());
					schemaBin.setAttribute("Type", logicalLocationName);

					/* add schema entry to btproj */
					includeElement.addContent(schemaBin);

					/* create user entry for imported schema */	
					Element  importedSchemaUser = new Element("File");
					importedSchemaUser.setAttribute("RelPath", "Web References" + File.separator + webReference.getWebReferenceName() + File.separator + logicalLocationName + ".xsd");
					importedSchemaUser.setAttribute("AutoRefreshSchema", "0");
					importedSchemaUser.setAttribute("ValidateTestMapOutput", "True");
					importedSchemaUser.setAttribute("TestMapOutputInstanceFilename", "");
					importedSchemaUser.setAttribute("TestMapTargetType", "0");
					importedSchemaUser.setAttribute("ValidateTestMapInput", "True");
					importedSchemaUser.setAttribute("PropertySchemaFileName", "PropertySchema.xsd");
					importedSchemaUser.setAttribute("ValidateInstanceInputType", "0");
					importedSchemaUser.setAttribute("GenerateInstanceOutputType", "0");
					importedSchemaUser.setAttribute("TestMapSourceType", "0");
					importedSchemaUser.setAttribute("EditorOutputInstanceFilename", "");
					importedSchemaUser.setAttribute("TestMapInputInstanceFilename", "");
					importedSchemaUser.setAttribute("EditorInputInstanceFilename", "");

					userBinFolder.addContent(importedSchemaUser);

				} // for SchemaInfo - imported

				// Imported WSDLs only get a .btproj entry with BuildAction None; no user-file
				// settings are created for them.
				for (WSDLImportInfo wsdlInfo : webReference.getWSDLImports())
				{
					Element wsdlBin = new Element("File");
					wsdlBin.setAttribute("RelPath", "Web References" + File.separator + webReference.getWebReferenceName() + File.separator + wsdlInfo.getLogicalLocationName() + ".wsdl");
					wsdlBin.setAttribute("BuildAction", "None");

					includeElement.addContent(wsdlBin);

				} // for WSDLImportInfo


		}
		catch (Exception e)
		{
			// Logs the stack trace and a keyed error message naming the reference, then returns
			// without rethrowing.
			LogManager.getInstance().exception(e);
			LogManager.getInstance().error("VSGENERATOR.errorWebReference.ERR", webReference.getWebReferenceName());
		}
	}

	/**
	 * Registered orchestrations; writeProject writes the toString of each one as <process
	 * name>.odx in the project root.
	 */
	private ArrayList<ODXMetaModel> odxInfos;
	/**
	 * Adds a ODXMetaModel to the VS structure to be generated. Everything from
	 * directory structure, btproj and btproj.user to the real ODX File will be
	 * generated after calling "writeProject".
	 * @param odxMeta
	 */
	public void addOrchestration(ODXMetaModel odxMeta)
	{
		// Stored before the try block, so the ODX file is still written even if adding the project
		// entry fails.
		this.odxInfos.add(odxMeta);
		try
		{
			Element odx		= new Element("File");
			// The RelPath sits at the project root, e.g. "Process1.odx", and must match the file
			// name that writeProject writes for the same model.
			odx.setAttribute("RelPath", odxMeta.getProcessName() + ".odx");
			odx.setAttribute("BuildAction", "Compile");

			Element includeElement;
			includeElement = (Element) XPath.selectSingleNode(this.projectDoc, "/VisualStudioProject/BIZTALK/Files/Include");
			includeElement.addContent(odx);
		}
		catch (Exception e)
		{
			LogManager.getInstance().exception(e);
			LogManager.getInstance().error("VSGENERATOR.errorOrchestration.ERR", odxMeta.getProcessName());
		}
	}
	
	/**
	 * Queues a schema for Schemas/<logical name>.xsd and adds its compiled project entry and user
	 * settings through addFileEntry.
	 */
	public void addSchema(SchemaInfo schemaInfo)
	{
		try
		{
			/* add schema to local storage too */
			this.requiredSchemas.add(schemaInfo);
			
			/* create schema sub-directory if needed */
			if (this.requiredSchemas.size()==1)
			{
				// The Schemas directory is queued only when the first schema is added (size 1), so
				// later calls add no duplicate mkdir. It comes after the constructor's entries, so
				// its parent folder already exists when it is created.
				String schemaDirectory = this.targetDirectory + File.separator + "Schemas";
				this.directoryNames.add(schemaDirectory);
			}
			// For example namespace "PoTest2" and logical name "Order" give RelPath
			// "Schemas\Order.xsd", Namespace "PoTest2.Schemas" and Type "Order".
			addFileEntry("Schemas" + File.separator + schemaInfo.getLogicalLocationName() + ".xsd", this.vsTargetNamespace + "." + "Schemas" ,schemaInfo.getLogicalLocationName());
		}
		catch (Exception e)
		{
			LogManager.getInstance().exception(e);
			LogManager.getInstance().error("VSGENERATOR.errorSchemaFile.ERR", schemaInfo.getLogicalLocationName());
		}
	}
	
	/**
	 * Adds one compiled File entry to the .btproj and a matching editor-settings entry to the
	 * .btproj.user for the same RelPath. Errors are caught and logged here, so the caller's own
	 * catch never sees them.
	 */
	private void addFileEntry(String relPath, String namespace, String type)
	{
		try
		{
			Element includeElem;
			Element csproj = new Element("File");
			csproj.setAttribute("RelPath", relPath);
			csproj.setAttribute("BuildAction", "Compile");
			csproj.setAttribute("Namespace", namespace);
			csproj.setAttribute("Type", type);
	
			/* add schema file */
			includeElem = (Element) XPath.selectSingleNode(this.projectDoc, "/VisualStudioProject/BIZTALK/Files/Include");
			// Added first, so the .btproj entry already exists if the lookup in the user tree
			// below fails.
			includeElem.addContent(csproj);
	
			Element  csprojUser = new Element("File");
			csprojUser.setAttribute("RelPath", relPath);
			// Same editor defaults as the schema entries built in addWebReference.
			csprojUser.setAttribute("AutoRefreshSchema", "0");
			csprojUser.setAttribute("ValidateTestMapOutput", "True");
			csprojUser.setAttribute("TestMapOutputInstanceFilename", "");
			csprojUser.setAttribute("TestMapTargetType", "0");
			csprojUser.setAttribute("ValidateTestMapInput", "True");
			csprojUser.setAttribute("PropertySchemaFileName", "PropertySchema.xsd");
			csprojUser.setAttribute("ValidateInstanceInputType", "0");
			csprojUser.setAttribute("GenerateInstanceOutputType", "0");
			csprojUser.setAttribute("TestMapSourceType", "0");
			csprojUser.setAttribute("EditorOutputInstanceFilename", "");
			csprojUser.setAttribute("TestMapInputInstanceFilename", "");
			csprojUser.setAttribute("EditorInputInstanceFilename", "");
				
			includeElem = (Element) XPath.selectSingleNode(this.projectUserDoc, "/VisualStudioProject/BIZTALK/Files");
			includeElem.addContent(csprojUser);
		}
		catch (Exception e)
		{
			LogManager.getInstance().exception(e);
			// The logged detail joins path and type, e.g. "Schemas\Order.xsd - Order".
			LogManager.getInstance().error("VSGENERATOR.errorProjectEntry.ERR", relPath + " - " + type);
		}
	}
	
	
	/**
	 * Builds the solution as three root children whose Text attributes hold raw line blocks.
	 * writeProjectSolutionFile writes them in child order, each followed by CRLF, so the header,
	 * project and global blocks come out as one .sln text.
	 */
	private void createProjectSolutionDocument()
	{
		/* 
		 * e.g. 
		 * 
		 * Microsoft Visual Studio Solution File, Format Version 9.00
         * # Visual Studio 2005
         * Project("{EF7E3281-CD33-11D4-8326-00C04FA0CE8D}") = "PoTest2", "PoTest2.btproj", "{16D8871C-1B80-4EF6-9510-976ACEC1DA68}"
         * EndProject
         * Global
         *	GlobalSection(SolutionConfigurationPlatforms) = preSolution
         *		Deployment|.NET = Deployment|.NET
         *		Development|.NET = Development|.NET
         *	EndGlobalSection
         *	GlobalSection(ProjectConfigurationPlatforms) = postSolution
         *		{16D8871C-1B80-4EF6-9510-976ACEC1DA68}.Deployment|.NET.ActiveCfg = Deployment|.NET
         *		{16D8871C-1B80-4EF6-9510-976ACEC1DA68}.Deployment|.NET.Build.0 = Deployment|.NET
         *		{16D8871C-1B80-4EF6-9510-976ACEC1DA68}.Deployment|.NET.Deploy.0 = Deployment|.NET
         *		{16D8871C-1B80-4EF6-9510-976ACEC1DA68}.Development|.NET.ActiveCfg = Development|.NET
         *		{16D8871C-1B80-4EF6-9510-976ACEC1DA68}.Development|.NET.Build.0 = Development|.NET
         *	EndGlobalSection
         *	GlobalSection(SolutionProperties) = preSolution
         *		HideSolutionNode = FALSE
         *	EndGlobalSection
         * EndGlobal
		 */
		final String CUSTOM_LINE = "Project(\"{" + BIZTALK_PROJECT_TYPE_GUID + "}\") = \"" + this.vsTargetNamespace + "\", ";
		// Joined with CUSTOM_LINE this yields Project("{type}") = "PoTest2", "PoTest2.btproj",
		// "{guid}", then CRLF and EndProject, the same shape as the example above.
		final String ENDPROJECT_LINE = "\"" + this.vsTargetNamespace + ".btproj" +"\", \"{" + this.projectGuid +"}" + "\"" + "\r\n" + "EndProject";
		
		Element  root = new Element("Root");
		
		Element  header	= new Element("Header");
		// Two header lines in one attribute, separated by CRLF.
		header.setAttribute("Text", "Microsoft Visual Studio Solution File, Format Version 9.00\r\n# Visual Studio 2005");
		Element  project = new Element("Project");
		project.setAttribute("Text", CUSTOM_LINE + ENDPROJECT_LINE);
		
		Element  global = new Element("Global");
		// Declares Deployment and Development configurations. Only Deployment gets a Deploy.0
		// line, so building Development does not deploy; every line uses projectGuid so the
		// solution matches the .btproj.
		String	globalLine = "Global" + "\r\n" +
	    "\t" + "GlobalSection(SolutionConfigurationPlatforms) = preSolution" + "\r\n" +
	    "\t\t" + "Deployment|.NET = Deployment|.NET" + "\r\n" +
	    "\t\t" + "Development|.NET = Development|.NET" + "\r\n" +
	    "\t" + "EndGlobalSection" + "\r\n" +
	    "\t" + "GlobalSection(ProjectConfigurationPlatforms) = postSolution" + "\r\n" +
	    "\t\t" + "{" + this.projectGuid + "}" + ".Deployment|.NET.ActiveCfg = Deployment|.NET" + "\r\n" +
	    "\t\t" + "{" + this.projectGuid + "}" + ".Deployment|.NET.Build.0 = Deployment|.NET" + "\r\n" +
	    "\t\t" + "{" + this.projectGuid + "}" + ".Deployment|.NET.Deploy.0 = Deployment|.NET" + "\r\n" +
	    "\t\t" + "{" + this.projectGuid + "}" + ".Development|.NET.ActiveCfg = Development|.NET" + "\r\n" +	    		
	    "\t\t" + "{" + this.projectGuid + "}" + ".Development|.NET.Build.0 = Development|.NET" + "\r\n" +	    		
	    "\t" + "EndGlobalSection" + "\r\n" +
	    "\t" + "GlobalSection(SolutionProperties) = preSolution" + "\r\n" +
	    "\t\t" + "HideSolutionNode = FALSE" + "\r\n" +
	    "\t" + "EndGlobalSection" + "\r\n" +
    	"EndGlobal";
		global.setAttribute("Text", globalLine);
	
		// Child order is the line order of the written solution file.
		root.addContent(header);
		root.addContent(project);
		root.addContent(global);
		this.projectSolutionDoc = new Document(root);
	}
	
	
	/**
	 * Writes the complete project structure to disk.
	 * After creation the whole project is ready for import
	 * to Visual Studio 2005.
	 */
	public boolean writeProject()
	{
		XMLOutputter	o;
		File			btprojFile;
		File			btprojUserFile;
		FileOutputStream	fo;
		File				dir;
		File				deployment_bin_subdir;
		// Starts true and is set false by any logged failure. Most failures do not stop the
		// method, so as many files as possible still get written.
		boolean				hasGeneratedFiles	= true;

		try
		{
			dir = new File(this.targetDirectory);
			// Only an existing absolute path aborts here. With an existing relative target the
			// method goes on, and the mkdir below then fails for that folder and is logged.
			if (dir.exists()==true && dir.isAbsolute())
			{
				LogManager.getInstance().error("VSGENERATOR.errorTargetExists.ERR", this.targetDirectory);
				return false;
			}
			/* create the physical project structure */
			for (String subdir : this.directoryNames)
			{
				// mkdir creates a single level; it fails if the directory already exists or its
				// parent is missing. A failure is logged and writing continues.
				deployment_bin_subdir = new File(subdir);
				if (deployment_bin_subdir.mkdir()==false)
				{
					LogManager.getInstance().error("VSGENERATOR.errorDirectoryCreation.ERR", subdir);
					hasGeneratedFiles = false;
				}
			}
			Element documentRootElement = this.projectDoc.getRootElement();
			// Matches the root "Web References" folder plus one Folder per registered web
			// reference.
			List<Element> list = XPath.newInstance("/VisualStudioProject/BIZTALK/Files/Include/Folder").selectNodes(documentRootElement);
			for (Element element : list)
			{
				String folder = targetDirectory + File.separator + element.getAttributeValue("RelPath");
				File subdir = new File(folder);
				// Skips folders that already are directories; mkdirs also creates any missing
				// parents, e.g. the reference folder below "Web References".
				if ((!subdir.isDirectory() || !subdir.exists()) && subdir.mkdirs()==false)
				{
					LogManager.getInstance().error("VSGENERATOR.errorDirectoryCreation.ERR", folder);
					hasGeneratedFiles = false;
				}
			}

			/* write project file */
			o				= null;
			// Project file name is <namespace>.btproj inside the target directory.
			btprojFile	= new File(this.targetDirectory + File.separator + this.vsTargetNamespace + ".btproj");
			o				= new XMLOutputter();
			o.setFormat(Format.getPrettyFormat());
			fo				= new FileOutputStream(btprojFile);
			try
			{
				// The finally block closes the stream even if output fails. An IOException then
				// reaches the outer catch, which skips every later step.
				o.output(this.projectDoc, fo);
			}
			finally
			{
				fo.close();
			}

			/* write project user file */
			btprojUserFile	= new File(this.targetDirectory + File.separator + this.vsTargetNamespace + ".btproj.user");
			o				= new XMLOutputter();
			o.setFormat(Format.getPrettyFormat());
			fo				= new FileOutputStream(btprojUserFile);
			try
			{
				o.output(this.projectUserDoc, fo);
			}
			finally
			{
				fo.close();
			}

			/* write solution file */
			File csprojSolutionFile	= new File(this.targetDirectory + File.separator + this.vsTargetNamespace + ".sln");
			// An IOException from the solution file also jumps to the outer catch, so schemas, web
			// references and ODX files are not written.
			this.writeProjectSolutionFile(csprojSolutionFile);

			/* write schemas */
			if (writeSchemas()==false)
				hasGeneratedFiles = false;
			
			/* write web references */
			if (writeWebReferences()==false)
				hasGeneratedFiles = false;
			
			/* write ODX */
			try
			{
				// An exception ends the loop, so later ODX files are skipped. It is caught here,
				// so the method still returns normally with false.
				for (ODXMetaModel odxInfo : this.odxInfos)
				{
					Utils.writeToFile(odxInfo.toString(), this.targetDirectory + File.separator +
							odxInfo.getProcessName() + ".odx",
							"utf-8");
				}
			}
			catch (Exception e)
			{
				LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
				hasGeneratedFiles = false;
			}
			
			
		}
		catch (JDOMException e)
		{
			// Raised by the XPath lookup of Folder entries; every later step is skipped.
			LogManager.getInstance().exception(e);
			hasGeneratedFiles = false;
		}
		catch (IOException e)
		{
			// Covers stream and file errors from the project, user and solution files; every step
			// after the failing one is skipped.
			LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
			hasGeneratedFiles = false;
		}
		
		return hasGeneratedFiles;
	}
	
	/**
	 * Writes the schemas used by the processes or web services to the
	 * Schema directory. This creates an atomic directory structure
	 * where all depending schemata reside in the same place. This does not include
	 * depending wsdl or webreference data.
	 * @return false if at least one schema could not be written
	 */
	private boolean writeSchemas()
	{
		// Set false by a failed write; an exception also stops the remaining schemas.
		boolean	hasGeneratedFiles	= true;

		try
		{
			for (SchemaInfo schemaInfo : this.requiredSchemas)
			{
				String logicalLocationName = schemaInfo.getLogicalLocationName();
				// Must match the RelPath that addSchema registered, e.g. "Schemas\Order.xsd" in
				// the target directory.
				String path = this.targetDirectory + File.separator + "Schemas" + File.separator + logicalLocationName + ".xsd";
				
				if (Utils.writeSchema(schemaInfo.getSchema(), path)==false)
					hasGeneratedFiles = false;
			}
		}
		catch (Exception e)
		{
			LogManager.getInstance().exception(e);
			hasGeneratedFiles = false;
		}
		
		return hasGeneratedFiles;
	}

	/**
	 * Writes the webreference related data of the process to its correct subdirectory
	 * in "Web References". This includes references, maps and schemas used by the
	 * webreference. 
	 * @return false if at least one file could not be written
	 */
	private boolean writeWebReferences()
	{
		// Set false on any failed write; an exception aborts the remaining web references as well.
		boolean hasGeneratedFiles = true;
		try
		{
			for (ODXWebReference webReference : this.webReferences)
			{
				// The directory itself was created by writeProject from this reference's Folder
				// entry.
				String	webRefPath = this.targetDirectory + File.separator + "Web References" + File.separator + webReference.getWebReferenceName();
				
				/* write wsdl */
				String wsdlPath = webRefPath + File.separator + webReference.getWSDLInfo().getLogicalLocation() + ".wsdl";
				// The WSDL file name comes from the WSDL info's logical location.
				Utils.writeWSDL(webReference.getWSDLInfo(), wsdlPath);
				
				/* write map */
				String path = webRefPath + File.separator + "Reference.map";
				// The reference map is turned into a string by Utils.toString and written as
				// UTF-8.
				if (Utils.writeToFile(Utils.toString(webReference.getReferenceMap()), path, "utf-8")==false)
					hasGeneratedFiles = false;
				
				/* write odx */
				path = webRefPath + File.separator + "Reference.odx";
				if (Utils.writeToFile(webReference.getReferenceODX().toString(), path, "utf-8")==false)
					hasGeneratedFiles = false;
				
				// Same condition as in addWebReference, so only schemas that have a project entry
				// are written.
				if (webReference.usesReferenceSchemas()==true)
				{
					/* write containing schemas */				
					for (SchemaInfo schemaInfo : webReference.getReferenceXSDs())
					{
						path = webRefPath + File.separator + schemaInfo.getLogicalLocationName() + ".xsd";
						if (Utils.writeSchema(schemaInfo.getSchema(), path)==false)
							hasGeneratedFiles = false;
					}
				}
				
				/* write imported schemas */
				for (SchemaInfo schemaInfo : webReference.getImportedSchemas())
				{
					// Imported schemas are written into the same reference folder as the WSDL and
					// the map.
					path = webRefPath + File.separator + schemaInfo.getLogicalLocationName() + ".xsd";
					if (Utils.writeSchema(schemaInfo.getSchema(), path)==false)
						hasGeneratedFiles = false;
				}

				/* write imported WSDLs */
				for (WSDLImportInfo schemaInfo : webReference.getWSDLImports())
				{
					path = webRefPath + File.separator + schemaInfo.getLogicalLocationName() + ".wsdl";
					// Each imported WSDL document is written as UTF-8 under its logical location
					// name, matching the entries from addWebReference.
					if (Utils.writeToFile(schemaInfo.getWsdlDocument().writeToString(), path, "utf-8")==false)
						hasGeneratedFiles = false;
				}
				
			}
			
		}
		catch (Exception e)
		{
			// Only the exception text is logged, not the stack trace.
			LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
			hasGeneratedFiles = false;
		}
		return hasGeneratedFiles;
	}

	/**
	 * Creates the JDOM tree of the project user file (.btproj.user).
	 */
	private void createProjectUserDocument()
	{
		// Both Config entries target the server "(LOCAL)" with restart, register and redeploy set
		// to True. The Files element starts empty and is filled by addFileEntry and
		// addWebReference.
		Element  root	= new Element("VisualStudioProject");
		
		Element  biztalk		= new Element("BIZTALK");	          
		Element  build			= new Element("Build");          
		Element  settings		= new Element("Settings");	         
		Element  editorCommon	= new Element("EditorCommon");
		Element  projectCommon	= new Element("ProjectCommon");
		projectCommon.setAttribute("ReferencesPath", "");

		Element  configDevelopment	= new Element("Config");
		configDevelopment.setAttribute("Name", "Development");
		configDevelopment.setAttribute("RestartHostInstances", "True");
		configDevelopment.setAttribute("Register", "True");
		configDevelopment.setAttribute("Redeploy", "True");
		configDevelopment.setAttribute("Server", "(LOCAL)");

		Element  configDeployment	= new Element("Config");
		configDeployment.setAttribute("Name", "Deployment");
		configDeployment.setAttribute("RestartHostInstances", "True");
		configDeployment.setAttribute("Register", "True");
		configDeployment.setAttribute("Redeploy", "True");
		configDeployment.setAttribute("Server", "(LOCAL)");
		
		Element  otherProjectSettings	= new Element("OtherProjectSettings");
		otherProjectSettings.setAttribute("CopyProjectDestinationFolder",	"");
		otherProjectSettings.setAttribute("CopyProjectUncPath",	"");
		otherProjectSettings.setAttribute("CopyProjectOption",	"0");
		otherProjectSettings.setAttribute("ProjectView","ProjectFiles");
		otherProjectSettings.setAttribute("ProjectTrust","0");

		Element  files 			= new Element("Files");
		// The Document wraps the root before the children are attached; JDOM elements stay live,
		// so the children added below are still part of it.
		this.projectUserDoc = new Document(root);
		
        root.addContent(biztalk);
        biztalk.addContent(build);
        build.addContent(settings);
        settings.addContent(editorCommon);
        settings.addContent(projectCommon);
        settings.addContent(configDevelopment);
        settings.addContent(configDeployment);
        biztalk.addContent(otherProjectSettings);
        // Files is the last child of BIZTALK, the element the XPath in the add methods looks up.
        biztalk.addContent(files);
	}

	/**
	 * Creates a new JDOM object that contains the virtual tree of the project structure.
	 * This tree is then transformed into a XML document with a XMLOutputter (JDOM).
	 *
	 */
	private void createProjectDocument()
	{
		Element  root	= new Element("VisualStudioProject");
		
		Element  biztalk		= new Element("BIZTALK");
		biztalk.setAttribute("ProductVersion", "3.6.1230");
		// The GUID is written in braces, the same form as in the solution lines.
		biztalk.setAttribute("ProjectGuid", "{" + this.projectGuid + "}");
		
		Element  build			= new Element("Build");          

		Element  settings		= new Element("Settings");	         
		Element  editorCommon	= new Element("EditorCommon");
		Element  projectCommon	= new Element("ProjectCommon");

		projectCommon.setAttribute("AssemblyKeyName", "");
		projectCommon.setAttribute("AssemblyKeyFile", "");
		projectCommon.setAttribute("AssemblyDelaySign", "False");
		projectCommon.setAttribute("AssemblyTitle", "");
		projectCommon.setAttribute("AssemblyDescription", "");
		projectCommon.setAttribute("AssemblyDefaultAlias", "");
		projectCommon.setAttribute("AssemblyConfiguration", "");
		projectCommon.setAttribute("AssemblyTrademark", "");
		projectCommon.setAttribute("AssemblyProduct", "");
		projectCommon.setAttribute("AssemblyInformationalVersion", "1.0.0.0");
		projectCommon.setAttribute("AssemblyFileVersion", "1.0.0.0");
		projectCommon.setAttribute("AssemblyCopyright", "");
		projectCommon.setAttribute("AssemblyCompany", "");
		projectCommon.setAttribute("AssemblyVersion", "1.0.0.0");
		// The project namespace serves both as default namespace and as assembly name.
		projectCommon.setAttribute("DefaultNamespace", this.vsTargetNamespace); // target namespace
		projectCommon.setAttribute("AssemblyName", this.vsTargetNamespace); // target namespace
		
		Element  configDevelopment	= new Element("Config");
		configDevelopment.setAttribute("Name",	"Development");
		configDevelopment.setAttribute("ApplicationName",	this.vsTargetNamespace + "App");
		configDevelopment.setAttribute("BpelCompliance",	"True");
		configDevelopment.setAttribute("GenerateDebuggingInformation",	"True");
		configDevelopment.setAttribute("EmbedTrackingInformation",	"True");
		configDevelopment.setAttribute("TreatWarningsAsErrors",	"False");
		configDevelopment.setAttribute("WarningLevel"           ,	"4");
		// The output paths match the bin\Development and bin\Deployment folders queued in the
		// constructor.
		configDevelopment.setAttribute("OutputPath"             ,	"bin\\Development\\");

		Element  configDeployment	= new Element("Config");
		configDeployment.setAttribute("Name",	"Deployment");
		configDeployment.setAttribute("ApplicationName",	this.vsTargetNamespace + "App");
		configDeployment.setAttribute("BpelCompliance",	"True");
		configDeployment.setAttribute("GenerateDebuggingInformation",	"False");
		configDeployment.setAttribute("EmbedTrackingInformation",	"True");
		configDeployment.setAttribute("TreatWarningsAsErrors",	"False");
		configDeployment.setAttribute("WarningLevel",	"4");
		configDeployment.setAttribute("OutputPath",	"bin\\Deployment\\");

		/* create references */
		Element references = new Element("References");
		// Five fixed assembly references: three System assemblies and two BizTalk assemblies.
		Element system = new Element("Reference");
		system.setAttribute("Name", "System");
		system.setAttribute("AssemblyName", "System");
		Element systemXml = new Element("Reference");
		systemXml.setAttribute("Name", "System.XML");
		systemXml.setAttribute("AssemblyName", "System.Xml");		
		Element systemConfig = new Element("Reference");
		systemConfig.setAttribute("Name", "System.configuration");
		systemConfig.setAttribute("AssemblyName", "System.Configuration");		
		Element defaultPipelines = new Element("Reference");
		defaultPipelines.setAttribute("Name", "Microsoft.BizTalk.DefaultPipelines");
		defaultPipelines.setAttribute("AssemblyName", "Microsoft.BizTalk.DefaultPipelines");		
		Element globalPropertySchemas = new Element("Reference");
		globalPropertySchemas.setAttribute("Name", "Microsoft.BizTalk.GlobalPropertySchemas");
		globalPropertySchemas.setAttribute("AssemblyName", "Microsoft.BizTalk.GlobalPropertySchemas");		
		
		Element  files			= new Element("Files");
		Element  include		= new Element("Include");
		Element  webReferences	= new Element("Folder");
		// This root folder uses a fixed backslash, while the per-reference folders from
		// addWebReference use File.separator.
		webReferences.setAttribute("RelPath", "Web References\\");
		webReferences.setAttribute("WebReferences", "True");	
		
		this.projectDoc = new Document(root);
		
        root.addContent(biztalk);
        biztalk.addContent(build);
        build.addContent(settings);
        settings.addContent(editorCommon);
        settings.addContent(projectCommon);
        settings.addContent(configDevelopment);
        settings.addContent(configDeployment);
        build.addContent(references);
        references.addContent(system);
        references.addContent(systemXml);
        references.addContent(systemConfig);
        references.addContent(defaultPipelines);
        references.addContent(globalPropertySchemas);
        biztalk.addContent(files);
        // The root Web References folder becomes the first child of Include; the add methods
        // append their entries after it.
        include.addContent(webReferences);
        files.addContent(include);	
	}


	public String getTargetDirectory()
	{
		// The project directory, i.e. the parent directory plus the namespace subfolder.
		return this.targetDirectory;
	}
	
	/**
	 * Writes the solution file in Visual Studio custom format.
	 * @param destinationFile The destination file for the custom file format
	 * @throws IOException 
	 */
	private void writeProjectSolutionFile(File destinationFile) throws IOException
	{
		OutputStreamWriter osw = null;
		
		// Written in ISO-8859-1, not UTF-8 like the ODX and map files; the stream is closed in
		// finally even if a write fails.
		osw = new OutputStreamWriter(new FileOutputStream(destinationFile),"ISO-8859-1");
		try
		{
			List<Element> list = projectSolutionDoc.getRootElement().getChildren();
			for (Element element : list)
			{
				String textValue = element.getAttributeValue("Text");
				// Each Text attribute may hold several CRLF-separated lines; one more CRLF ends
				// each block, so the file ends with a line break.
				osw.write(textValue);
				osw.write("\r\n");
			}
		}
		finally
		{
			osw.close();
		}
	}
}
