/*
 * Builds a per-report temporary folder tree for business-rules model files and loads those files
 * into the rules-modelling APIs. Paths take the form <server temp>/BusinessRulesReportTemp/<report
 * instance id>/<type folder>/<name><extension>; createFolderStructure and createTempBRDDir create
 * the folders when they are needed. Each loader turns a path into a file URI, loads it into a
 * model API and makes it the primary resource. A loaded vocabulary API feeds
 * createDummyCorticonRuletestAPIWithNotEmptyInputTree, which walks the vocabulary with
 * collectVocabularyNodes and fills a new ruletest's input tree through addEntitiesToVocabulary.
 */
package com.quadetro.aris.server.tl.businessrulesdesigner.report.tempfile;

import com.corticon.eclipse.core.util.ModelAPIStateManager;
import com.corticon.eclipse.studio.rule.ruleflow.core.IRuleflowModelAPI;
import com.corticon.eclipse.studio.rule.ruleflow.core.RuleflowModelAPIFactory;
import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.RuleflowDiagramModelAPIFactory;
import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.corticon.eclipse.studio.rule.rulesheet.table.core.RulesheetTableModelAPIFactory;
import com.corticon.eclipse.studio.test.ruletest.tabfolder.core.IRuletestTabFolderModelAPI;
import com.corticon.eclipse.studio.test.ruletest.tabfolder.core.RuletestTabFolderModelAPIFactory;
import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.corticon.eclipse.studio.test.testsheet.treeset.core.TestsheetTreeSetModelAPIFactory;
import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IDomain;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.eclipse.studio.vocabulary.core.IVocabularyModelAPI;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.corticon.eclipse.studio.vocabulary.tree.core.VocabularyTreeModelAPIFactory;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.RuleActivity;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAssociationImbedded;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestEntity;
import com.quadetro.aris.server.common.AServerPath;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Utils class for creation directory structure and writing content into files.
 */
public class BRDReportFileUtils {
	public static final String BRD_PARENT_DIR_NAME = "BusinessRulesReportTemp";
	public static final String BRD_PARENT_PATH = AServerPath.getTempDir() + File.separator + BRD_PARENT_DIR_NAME;
	
	/**
	 * Creates only the folders, not the file, so the returned File still has to be written, for
	 * example by writeContentIntoFile. Example: RULESHEET, name "Pricing" and id "42" give
	 * .../BusinessRulesReportTemp/42/Rulesheets/Pricing.ers.
	 */
	public static File createStructure(EBRDReportFileType type, String name, String reportInstanceId) {
		File parentDir = createFolderStructure(type, reportInstanceId);
        return new File( parentDir.getPath() + File.separator + name + type.getExtension() );
	}

	/**
	 * Returns a path string in the report's Ruletests folder, and no file is created there yet.
	 * The millisecond timestamp keeps successive names apart, but two calls within the same
	 * millisecond produce the same path.
	 */
	public static String getDummyRuletestStructure(String reportInstanceId) {
		File parentDir = createFolderStructure(EBRDReportFileType.RULETEST, reportInstanceId);
		return parentDir.getPath() + File.separator + "dummy_" + System.currentTimeMillis() + EBRDReportFileType.RULETEST.getExtension();
	}
	
	/**
	 * FileOutputStream opens without append, so any existing content is replaced. Failures are
	 * only printed, so the caller cannot tell whether the file was written. Try-with-resources
	 * closes the stream on every path.
	 */
	public static void writeContentIntoFile(File targetFile, String content) {
		try (FileOutputStream out = new FileOutputStream(targetFile)) {
			byte[] targetByte = content.getBytes("UTF-8");
			
			for (byte b : targetByte) {
				out.write(b);
			}
			
		} catch (FileNotFoundException fe) {
			fe.printStackTrace();
		} catch (UnsupportedEncodingException ue) {
			ue.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}
	
	/**
	 * Deletes depth-first, removing children before their folder, because File.delete removes only
	 * empty directories. The first child that fails stops the walk and returns false, which leaves
	 * the remaining entries and the folder itself in place. A plain file is deleted directly.
	 */
	public static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) { 
                    return false;
                }
            }
        }
        return dir.delete(); 
    }
	
	public static IVocabularyTreeModelAPI loadVocabularyAPI(String filePath) {
		return loadVocabularyAPI(getEMFFileURI(filePath));
	}

	public static IVocabularyTreeModelAPI loadVocabularyAPI(URI vocabularyURI) {
        IVocabularyTreeModelAPI api = VocabularyTreeModelAPIFactory.getInstance();
        api.setModelAPIState(ModelAPIStateManager.getModelAPIState(vocabularyURI));
        final Resource loadedResource = api.loadResource(vocabularyURI);
        api.setPrimaryResource(loadedResource);
        api.saveResource(loadedResource);
        
        return api;
    }
	
	public static IRulesheetTableModelAPI loadRulesheetAPI(String filePath, IDomain dom) {
        IRulesheetTableModelAPI api = RulesheetTableModelAPIFactory.getInstance();
        api.setModelAPIState(ModelAPIStateManager.getModelAPIState(getEMFFileURI(filePath)));
        Resource res = api.loadResource(getEMFFileURI(filePath));
    	api.setPrimaryResource(res);
    	api.setVocabulary(dom);
		api.saveResource(res);
		
        return api;
    }
	
	/**
	 * Unlike the other loaders, this one sets no state from ModelAPIStateManager. It also builds
	 * the URI straight from modelPath, so a relative path is not made absolute first. The
	 * testsheet API only shares state and the primary resource with the tab folder API, and it is
	 * not returned.
	 */
	public static IRuletestTabFolderModelAPI loadCorticonRuletestAPIs(String modelPath) {
    	IRuletestTabFolderModelAPI ruletestTabFolderAPI = RuletestTabFolderModelAPIFactory.getInstance();
    	ruletestTabFolderAPI.loadResource(URI.createFileURI(modelPath));
    	
        ITestsheetTreeSetModelAPI testSheetTreeSetAPI = TestsheetTreeSetModelAPIFactory.getInstance();
        testSheetTreeSetAPI.setAPIState(ruletestTabFolderAPI);
        testSheetTreeSetAPI.setPrimaryResource(ruletestTabFolderAPI.getPrimaryResource());
    	
        ruletestTabFolderAPI.saveResource(ruletestTabFolderAPI.getPrimaryResource());
        
        return ruletestTabFolderAPI;
    }
	
	/**
	 * The new ruletest is created at a fresh dummy path under the report's Ruletests folder. A
	 * testsheet API is attached to its primary resource before the testsheet and its view are
	 * added. The rule activity is set and the input tree is filled from the whole vocabulary
	 * before saveAll writes everything.
	 */
	public static IRuletestTabFolderModelAPI createDummyCorticonRuletestAPIWithNotEmptyInputTree(String reportInstanceId ,RuleActivity ruleActivity, IVocabularyTreeModelAPI vocabularyAPI) {
		URI emfFileURI = getEMFFileURI(getDummyRuletestStructure(reportInstanceId));
		
		IRuletestTabFolderModelAPI ruletestTabFolderAPI = RuletestTabFolderModelAPIFactory.getInstance();
    	ruletestTabFolderAPI.setModelAPIState(ModelAPIStateManager.getModelAPIState(emfFileURI));
    	ruletestTabFolderAPI.createRuletest( emfFileURI );
    	ruletestTabFolderAPI.addView();
    	
        ITestsheetTreeSetModelAPI testSheetTreeSetAPI = TestsheetTreeSetModelAPIFactory.getInstance();
        testSheetTreeSetAPI.setAPIState(ruletestTabFolderAPI);
        testSheetTreeSetAPI.setPrimaryResource(ruletestTabFolderAPI.getPrimaryResource());
        ruletestTabFolderAPI.addTestsheet();
        testSheetTreeSetAPI.addView();
        
    	ruletestTabFolderAPI.setRuleActivity(ruleActivity);
    	
    	addEntitiesToVocabulary(vocabularyAPI, testSheetTreeSetAPI);
        ruletestTabFolderAPI.saveAll();
        
        return ruletestTabFolderAPI;
    }
	
	/**
	 * Returns the diagram API, not the ruleflow API; both share one API state and the same loaded
	 * resource. Unlike the vocabulary and rulesheet loaders, nothing is saved here.
	 */
	public static IRuleflowDiagramModelAPI loadRuleflowAPI(String pathToRuleflowFile) {
		IRuleflowModelAPI api = RuleflowModelAPIFactory.getInstance();
		api.setModelAPIState(ModelAPIStateManager.getModelAPIState(getEMFFileURI(pathToRuleflowFile)));
		Resource res = api.loadResource(getEMFFileURI(pathToRuleflowFile));
		api.setPrimaryResource(res);
		
		IRuleflowDiagramModelAPI diagramApi = RuleflowDiagramModelAPIFactory.getInstance();
		diagramApi.setAPIState(api);
		diagramApi.setPrimaryResource(res);
		
		return diagramApi;
	}
	
	/**
	 * Walks the vocabulary depth-first in pre-order, using uncheckedChildren as a stack whose top
	 * is index 0. That list is empty on return, and vocabularyNodes is only appended to. Only
	 * entities and association ends are collected, but the children of every element are visited.
	 */
	public static void collectVocabularyNodes(IVocabularyModelAPI modelAPI, List<IElement> uncheckedChildren, List<IElement> vocabularyNodes) {
		while (0 != uncheckedChildren.size()) {
		IElement element = uncheckedChildren.get(0);
		uncheckedChildren.remove(0);
		
		if (element instanceof IEntity || element instanceof IAssociationEnd) {
			vocabularyNodes.add(element);
		}
		
		List<IElement> children = modelAPI.getVocabularyElementChildren(element, true, true, false);
		
		// Counts the collected nodes that share this element's name, including the element itself
		// if it was just added. For a root that is not collected, the count starts at 0.
		int nodesEqualToGivenElementName = 0;
		
		for (IElement vocabularyNode : vocabularyNodes ) {
			if ( vocabularyNode.getName().equals(element.getName()) ) {
				nodesEqualToGivenElementName++;
			}
		}
		
		// stop descending once a name has been collected too often (recursive associations)
		if ( 101 > nodesEqualToGivenElementName ) {
			// Reversing and then inserting each child at index 0 keeps the original order at the
			// front. [A,B,C] becomes [C,B,A], pushing C, B and A gives [A,B,C,...], and A is taken
			// next.
			Collections.reverse(children);
			for (IElement child : children ) {
				uncheckedChildren.add(0, child);
			}
		}
		
		}
	}
	
	/**
	 * Relies on the pre-order from collectVocabularyNodes, where each entity becomes the new
	 * parent TestEntity. A following association end goes under that entity if the testsheet
	 * allows it, otherwise under the last added association, otherwise it is skipped. Every node
	 * is placed at tab 1.
	 */
	public static void addEntitiesToVocabulary(IVocabularyTreeModelAPI vocabularyModelAPI, ITestsheetTreeSetModelAPI testSheetModelAPI) {
		List<IElement> uncheckedElements = new ArrayList<IElement>();
		List<IElement> vocabularyNodes = new ArrayList<IElement>();

		uncheckedElements.add(vocabularyModelAPI.findRoot());
		collectVocabularyNodes(vocabularyModelAPI, uncheckedElements, vocabularyNodes);
        
        int tab = 1;
        TestEntity parentTestEntity = null;
        TestAssociationImbedded parentTestAssociationImbedded = null;
        for (IElement element : vocabularyNodes) {
        	if (element instanceof IEntity) {        		
    			parentTestEntity = testSheetModelAPI.addTestEntityAndAttributes(tab, (IEntity)element );
        	} else if (element instanceof IAssociationEnd) {
        		if (testSheetModelAPI.isAllowedDropTestNode(tab, element, parentTestEntity)) {
            		parentTestAssociationImbedded = testSheetModelAPI.addTestAssociationImbeddedAndTargetEntityAttributes(tab, parentTestEntity, (IAssociationEnd)element);	
            	} else if(testSheetModelAPI.isAllowedDropTestNode(tab, element, parentTestAssociationImbedded)) {
            		parentTestAssociationImbedded = testSheetModelAPI.addTestAssociationImbeddedAndTargetEntityAttributes(tab, parentTestAssociationImbedded, (IAssociationEnd)element);
            	}
        	}
        }
	}
	
	private static File createFolderStructure(EBRDReportFileType type, String id) {
		String roadToDestFolder = createTempBRDDir() + File.separator + id + File.separator + type.getParentDirName();
		File targetTempDir = new File(roadToDestFolder);
		targetTempDir.mkdirs();
		
		return targetTempDir;
	}
	
	/**
	 * Calls mkdir, not mkdirs, so only the BusinessRulesReportTemp folder itself is created and
	 * the server temp folder must already exist. If canonicalising throws, the absolute path is
	 * used instead, with any "." plus separator segment removed.
	 */
	public static String createTempBRDDir() {
    	File dir = new File(AServerPath.getTempDir(), BRD_PARENT_DIR_NAME);
    	
        if (!dir.exists()) {
        	dir.mkdir();	
        }

        String tempDir = "";

		try {
			tempDir = dir.getCanonicalPath();
		} catch (IOException e) {
			final String windowsBadPathPrefix = "." + File.separator;
			tempDir = dir.getAbsolutePath().replace(windowsBadPathPrefix, "");
		}
		
		return tempDir;
    }
	
	/**
	 * Relative names are resolved against the JVM working directory before the file URI is built.
	 */
	public static URI getEMFFileURI(String fileName) {
		return URI.createFileURI(new File(fileName).getAbsolutePath());
	}
}
