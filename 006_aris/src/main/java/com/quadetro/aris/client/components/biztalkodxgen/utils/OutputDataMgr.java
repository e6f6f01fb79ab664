/*
 * Collects two outputs of a generation run: names of files to copy and JDOM schema documents still
 * to be generated. A schema document's position in its list serves as its index.
 * addSchemaForGeneration hands that index out, and getGeneratedSchemaIndex recovers it later for
 * the same object.
 */
package com.quadetro.aris.client.components.biztalkodxgen.utils;

import java.util.ArrayList;

import org.jdom.Document;

public class OutputDataMgr {
	
	public static final String SCHEMA_FOLDERNAME = "Schemas";
	public static final String GENERATED_SCHEMA_BASENAME = "Gen";
	
	private ArrayList <String> fileCopyList;
	private ArrayList<Document> schemaGenerationList;
	
	public OutputDataMgr () {
		this.fileCopyList = new ArrayList<String> ();
		this.schemaGenerationList = new ArrayList<Document> ();
	}
	
	public void addCopyFile (String fileName) {
		 this.fileCopyList.add(fileName);
	}
	
	public String getGeneratedSchemaBaseName () {
		// The static constants are reached through this and give "Schemas.Gen".
		return this.SCHEMA_FOLDERNAME+"." + this.GENERATED_SCHEMA_BASENAME; 
	}
	
	public ArrayList<String> getCopyFileList () {
		return this.fileCopyList;
	}
	
	/**
	 * Returns the zero-based position of the document just added, so the third call returns 2.
	 * Adding the same document twice gives it a second index.
	 */
	public int addSchemaForGeneration (Document schemaDoc) {
		this.schemaGenerationList.add(schemaDoc);
		return this.schemaGenerationList.size() - 1;
	}
	
	public ArrayList <Document> getSchemaGenerationList () {
		return this.schemaGenerationList;
	}
	
	/**
	 * Compares by reference (==), so an equal but distinct Document yields -1. If a document was
	 * added twice, the first index is returned.
	 */
	public int getGeneratedSchemaIndex(Document schemaDoc) {
		boolean isFound = false;
		int index = 0;
		
		for(Document doc : this.schemaGenerationList) {
			if (doc == schemaDoc) {
				isFound = true;
				break;
			}
			index++;
		}
		
		if (isFound == false) {
			return -1;
		}
		
		return index;
	}

}
