/*
 * Fills an ABaseQuery, given to init together with its guid, from a SAX stream. SCSQuery resets
 * the state and writes the guid into the query. Info elements are gathered into a list that
 * endDocument turns into an array. Inside QueryData, the list elements set scope flags while Item
 * elements buffer their values in one shared list, and each list's end tag converts that buffer
 * into an int array on the query and clears it. Input and output values are mapped through the
 * item type number manager when they are user defined. Fields that only certain query subtypes
 * have are set through casts, and a failed cast is logged and skipped.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v1;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.AContentDataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.IQueryTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIOQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AModelQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANestedQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AObjToModelQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AObjToObjQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.reader.IUpdate;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Reads/parses queries from a import stream
 */
public class AQueryReader implements ContentHandler,IUpdate,IQueryTags
{
	/**
	 * the resulting data structure
	 */
	protected ABaseQuery m_Query=null;

	/**
	 * intermediate item list for all kinds of item types.
	 */
	private ArrayList<Integer> m_lstDummy;

	/**
	 * Info entries of the current SCSQuery, turned into m_Query.m_lstInfo by endDocument.
	 */
	private ArrayList<ABaseInfo> m_lstInfos;
	/**
	 * Set by SCSQuery; endDocument only publishes the infos when it is true.
	 */
	private boolean m_bSCSQuery;

	/**
	 * Set by QueryData and cleared only at the next SCSQuery, since no end tag resets it.
	 */
	private boolean m_bScopeQueryData;
	/**
	 * Each list flag marks which list the buffered Item values belong to, and is cleared by that
	 * list's end tag.
	 */
	private boolean m_bScopeAttrList;
	private boolean m_bScopeCxnList;
	private boolean m_bScopeInputList;
	private boolean m_bScopeOutputList;

	/**
	 * Item kinds from ItemKind, used at the input and output list end tags to map values, so
	 * ItemKind must come before those lists to take effect.
	 */
	private int m_nSourceItemKind;
	private int m_nDestItemKind;

	/**
	 * Guid given to init, copied into the query at the SCSQuery start tag.
	 */
	private IGUID m_arGuid;

	
	/**
	 * @copydoc IUpdate#init
	 */
	public void init(Object ref, IGUID guid)
	{
		m_arGuid = guid;		
		// ref must be an ABaseQuery; subtype specific fields are only set when it is one of the
		// subtypes cast to below.
		m_Query=(ABaseQuery)ref;
	}

	/**
	 * @copydoc ContentHandler#startDocument()
	 */
	public void startDocument() throws SAXException
	{}

	/**
	 * @copydoc ContentHandler#startElement(...)
	 */
	public void startElement(String nsuri, String localname, String qname, Attributes attributes) throws SAXException
	{
		if (qname.equals("SCSQuery"))
		{
			m_bSCSQuery=true;
			// An Info element read before SCSQuery would find this list null.
			m_lstInfos=new ArrayList<ABaseInfo>(30);
			m_Query.m_Guid  = m_arGuid;
			// One buffer serves all four list kinds; each list end tag empties it.
			m_lstDummy=new ArrayList<Integer>(100);
			m_bScopeQueryData=false;
			m_bScopeAttrList=false;
			m_bScopeCxnList=false;
			m_bScopeInputList=false;
			m_bScopeOutputList=false;
		}
		else if (qname.equals("Info"))
		{
			ABaseInfo info=new ABaseInfo();
			info.m_nLocaleId=AHelper.parseInt(attributes.getValue("LocaleId"));
			info.m_sName=attributes.getValue("Name");
			// The description goes through AHelper._normalize, while the name is stored as read.
			info.m_sDesc=AHelper._normalize(attributes.getValue("Desc"));

			m_lstInfos.add(info);
		}

		if (qname.equals("QueryData"))
		{
			m_bScopeQueryData=true;
		    return;
		}

		if (qname.equals("AttrTypeNumList"))
		{
			// A list flag is only set inside QueryData, so a list outside it leaves its end tag
			// with nothing to do.
			if (m_bScopeQueryData==true)
			{
				m_bScopeAttrList=true;
			}
		    return;
		}

		if (qname.equals("CxnTypeNumList"))
		{
			if (m_bScopeQueryData==true)
			{
				m_bScopeCxnList=true;
			}
		    return;
		}

		if (qname.equals("InputTypeNumList"))
		{
			if (m_bScopeQueryData==true)
			{
				m_bScopeInputList=true;
			}
		    return;
		}

		if (qname.equals("OutputTypeNumList"))
		{
			if (m_bScopeQueryData==true)
			{
		        m_bScopeOutputList=true;
			}
		    return;
		}

		if (qname.equals("Item"))
		{
			if (m_bScopeQueryData==true)
			{
				String value=attributes.getValue("Value");

				if (value!=null)
				{
					// An Item is buffered whenever QueryData is open, whichever list flag is set;
					// an Item without Value is skipped.
					m_lstDummy.add(Integer.valueOf(AHelper.parseInt(value)));
				}
			}
			return;
		}

		if (qname.equals("ItemKind"))
		{
			if (m_bScopeQueryData==true)
			{
				String value=attributes.getValue("Src");
				// A missing attribute leaves the stored kind unchanged but writes 0 into the
				// query. For example, ItemKind with only Src="3" sets the source kind and query
				// source to 3 and the query destination to 0, and keeps the previous
				// m_nDestItemKind.
				int nSrc=0;
				if (value!=null)
				{
					nSrc=AHelper.parseInt(value);
					m_nSourceItemKind=nSrc;
				}
				value=attributes.getValue("Dest");
				int nDest=0;
				if (value!=null)
				{
					nDest=AHelper.parseInt(value);
					m_nDestItemKind=nDest;
				}

				// The item kinds above are already stored even if m_Query is not an AQuery and
				// this cast fails.
				try
				{
					AQuery query = (AQuery)m_Query;
					query.m_nDestItemKindNum=nDest;
					query.m_nSrcItemKindNum=nSrc;
				}
				catch (Exception e)
				{
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
				}
			}
			return;
		}

		if (qname.equals("FirstQueryId"))
		{
			if (m_bScopeQueryData==true)
			{
		        String value=attributes.getValue("Guid");
		        if (value!=null)
		        {
		        	try
				    {
		        		// Applies only when m_Query is an ANestedQuery; otherwise the
		        		// ClassCastException is logged.
		        		ANestedQuery query = (ANestedQuery)m_Query;
		        		IGUID guid= AServerRuntime.theInstance().getGUIDFactory().createGUID(value);
		        		query.m_guidFirstQuery=guid;
				    }
				    catch (Exception e)
				    {
				       	Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
				    }
				}
			}
			return;
		}

		if (qname.equals("SecondQueryId"))
		{
			if (m_bScopeQueryData==true)
			{
		        String value=attributes.getValue("Guid");
		        if (value!=null)
		        {
		        	try
				    {
		        		ANestedQuery query = (ANestedQuery)m_Query;
		        		IGUID guid= AServerRuntime.theInstance().getGUIDFactory().createGUID(value);
		        		query.m_guidSecondQuery=guid;
				    }
				    catch (Exception e)
				    {
				       	Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
				    }
				}
			}
			return;
		}

		if (qname.equals("ObjToModel"))
		{
			if (m_bScopeQueryData==true)
			{
		        String value=attributes.getValue("Connection");
		        if (value!=null)
		        {
		        	try
				    {
		        		// The connection type goes to an AObjToModelQuery for ObjToModel, and to
		        		// an AModelQuery for ModelToObj below.
		        		AObjToModelQuery query = (AObjToModelQuery)m_Query;
		        		query.m_nConnectionType=AHelper.parseInt(value);
				    }
				    catch (Exception e)
				    {
				       	Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
				    }
				}
			}
			return;
		}

		if (qname.equals("ModelToObj"))
		{
			if (m_bScopeQueryData==true)
			{
		        String value=attributes.getValue("Connection");
		        if (value!=null)
		        {
		        	try
				    {
		        		AModelQuery query = (AModelQuery)m_Query;
		        		query.m_nConnectionType=AHelper.parseInt(value);
				    }
				    catch (Exception e)
				    {
				       	Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
				    }
				}
			}
			return;
		}
	}

	/**
	 * @copydoc ContentHandler#endDocument()
	 */
	public void endDocument() throws SAXException
	{
		// Only publishes when SCSQuery was seen, then drops the lists so they are recreated by the
		// next SCSQuery.
		if (m_bSCSQuery==true)
		{
			m_lstInfos.trimToSize();
			m_Query.m_lstInfo=new ABaseInfo[m_lstInfos.size()];
			m_lstInfos.toArray(m_Query.m_lstInfo);
			m_bSCSQuery=false;
		    m_lstInfos=null;
		    m_lstDummy=null;
		}
	}

	/**
	 * @copydoc ContentHandler#endElement(...)
	 */
	public void endElement(String nsuri, String localname, String qname) throws SAXException
	{
		if (qname.equals("AttrTypeNumList"))
		{
			if ((m_bScopeQueryData==true) && (m_bScopeAttrList==true))
			{
			    try
			    {
			        AQuery query = (AQuery)m_Query;
			        // Attribute type numbers are copied without mapping.
			        query.m_lstAttrTypeNums=AHelper.convertIntegerArrayList2IntArray(m_lstDummy);
			    }
			    catch (Exception e)
			    {
			       	Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
			    }
				// Cleared even if the cast failed, so the next list starts with an empty buffer.
				m_lstDummy.clear();
			    m_bScopeAttrList=false;
			}
		    return;
		}

		if (qname.equals("InputTypeNumList"))
		{
			if ((m_bScopeQueryData==true) && (m_bScopeInputList==true))
			{
			    try
			    {
					AIOQuery query = (AIOQuery)m_Query;
					ArrayList<Integer> mapped = new ArrayList<Integer>();
					for (Integer i : m_lstDummy)
					{
						// Values that AHelper.isUserDefined accepts for the source item kind are
						// replaced by the number the manager maps them to, while other values are
						// kept as read. The output list uses the destination kind the same way.
						if (AHelper.isUserDefined(i, m_nSourceItemKind))
						{
							int nLocalValue = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getMappedMethodExtensionTypeNum(m_nSourceItemKind, i.intValue());
							mapped.add(Integer.valueOf(nLocalValue));
						}
						else
						{
							mapped.add(i);
						}
					}
			        query.m_lstInputTypeNums=AHelper.convertIntegerArrayList2IntArray(mapped);
			    }
			    catch (Exception e)
			    {
			       	Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
			    }
				m_lstDummy.clear();
			    m_bScopeInputList=false;
			}
		    return;
		}

		if (qname.equals("OutputTypeNumList"))
		{
			if ((m_bScopeQueryData==true) && (m_bScopeOutputList==true))
			{
				 try
			     {
				     // The output list needs only an AQuery, while the input list needs an
				     // AIOQuery.
				     AQuery query = (AQuery)m_Query;
					 ArrayList<Integer> mapped = new ArrayList<Integer>();
					 for (Integer i : m_lstDummy)
					 {
						 if (AHelper.isUserDefined(i, m_nDestItemKind))
						 {
							 int nLocalValue = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getMappedMethodExtensionTypeNum(m_nDestItemKind, i.intValue());
							 mapped.add(Integer.valueOf(nLocalValue));
						 }
						 else
						 {
							 mapped.add(i);
						 }
					 }
				     query.m_lstOutputTypeNums=AHelper.convertIntegerArrayList2IntArray(mapped);
			     }
			     catch (Exception e)
			     {
			       	Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
			     }
				m_lstDummy.clear();
				m_bScopeOutputList=false;
			}
		    return;
		}

		if (qname.equals("CxnTypeNumList"))
		{
			if ((m_bScopeQueryData==true) && (m_bScopeCxnList==true))
			{
			    try
			    {
			        AObjToObjQuery query = (AObjToObjQuery)m_Query;
			        // Connection type numbers are copied without mapping and only for an
			        // AObjToObjQuery.
			        query.m_lstCxnTypeNums=AHelper.convertIntegerArrayList2IntArray(m_lstDummy);
			    }
			    catch (Exception e)
			    {
			       	Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: ", e);
			    }
				m_lstDummy.clear();
			    m_bScopeCxnList=false;
			}
		    return;
		}
	}

	/**
	 * @copydoc ContentHandler#characters(...)
	 */
	public void characters(char[] ch, int start, int length) throws SAXException
	{
	}

	/**
	 * @copydoc ContentHandler#endPrefixMapping(...)
	 */
	public void endPrefixMapping(String prefix) throws SAXException
	{}

	/**
	 * @copydoc ContentHandler#ignorableWhitespace(...)
	 */
	public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException
	{}

	/**
	 * @copydoc ContentHandler#processingInstruction(...)
	 */
	public void processingInstruction(String target, String data) throws SAXException
	{}

	/**
	 * @copydoc ContentHandler#setDocumentLocator(...)
	 */
	public void setDocumentLocator(Locator locator)
	{}

	/**
	 * @copydoc ContentHandler#skippedEntity(...)
	 */
	public void skippedEntity(String name) throws SAXException
	{
		return;
	}

	/**
	 * @copydoc ContentHandler#startPrefixMapping(...)
	 */
	public void startPrefixMapping(String prefix, String uri) throws SAXException
	{
		return;
	}
}
