/*
 * Attribute-owning item with a GUID and last-updated data. It stores a main BLOB and a separate
 * metafile BLOB, each with its own length getter. It also holds a link string, reorg flags kept in
 * one int, and access to its IComOcc occurrences.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.server.ul.AULException;

public interface IComDef extends IAttrDefObject, IHasGUID, IHasLastUpdated {
	public ABLOB getBlob() throws AULException;
	public int getBlobLength() throws AULException;
	public IComOcc[] getComOccs() throws AULException;
	public void setBlob(ABLOB blob) throws AULException;
	public void setLink(String link) throws AULException;
	public String getLink() throws AULException;
	
	public void setMetafileBlob(ABLOB blobData) throws AULException;
	public ABLOB getMetafileBlob() throws AULException;
	public int getMetafileBlobLength() throws AULException;
	
	public int getReorgFlags()	throws AULException;
	public void setReorgFlags(int reorgFlags) throws AULException;
}
