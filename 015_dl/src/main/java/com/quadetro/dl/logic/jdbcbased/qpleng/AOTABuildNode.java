package com.quadetro.dl.logic.jdbcbased.qpleng;

import antlr.RecognitionException;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.parser.APlanAST;
import com.quadetro.dl.logic.metadata.mapping.AOIDColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * A <code>APlanBuildNode</code> implementation for a build node representing
 * an object table. See {@link APlanBuildNode}.
 */
public class AOTABuildNode extends APlanBuildNode
{
	/** The plan AST represting this build node */
	private APlanAST m_PlanAST;

	/** The plan ASTs of all members of this object table */
	private LinkedList<APlanAST> m_listMemberAST;

	/** Stores the physical name of the foreign key ID column */
	private String m_sPForeignIDColumnName;

	/** Logical flag wether this is a build node following a TNF edge */
	private boolean m_bIsToMany;

	/** the name of the foreign ID, if reached by a foregin ID */
	private String m_sVForeignIDColumnName;

	/** table name of the table refered by the foreign ID */
	private String m_sVForeignIDTableName;

	/**
	* Create a build node representing an object table.
	* @param mappingContext The MappingContext to be used by this build node.
	* @param ast The AST representing this build node .
	*/
	public AOTABuildNode(IMappingContext mappingContext, APlanAST ast)
	{
		super(mappingContext, ast);
		String sFKColumnName = null;
		ISchemaMap schemaMap = m_MappingContext.getSchemaMap();
		ISchema   vschema = schemaMap.getSchema();

		// Both logical foreign-ID names stay null and m_bIsToMany stays false unless the node is
		// reached by a column.
		m_sVForeignIDColumnName = null;
		m_sVForeignIDTableName  = null;
		APlanAST astFKColumn = (APlanAST)
			ast.getAttribute(APlanAST.ATTR_REACHED_BY_COL_AST);

		if( astFKColumn != null )
		{
			// is to many ?, if it follows a foreign key
			APlanAST astFKTable = astFKColumn.getDefNode();
			// True only when the column's defining table is the very same AST object as this
			// node's table attribute; the check is by reference, not by table name.
			m_bIsToMany = (astFKTable == (APlanAST)
						   ast.getAttribute(APlanAST.ATTR_TABLE_AST));
			sFKColumnName = astFKColumn.getText();

			m_sVForeignIDColumnName = sFKColumnName;
			m_sVForeignIDTableName  = astFKTable.getText();

			// get physical name of foreign key identifier
			IObjectMetadata vfkole = null;
			try
			{
				vfkole = vschema.getObjectMetadata(m_sVForeignIDTableName);
				// An abstract table is replaced by its first concrete sub-object, and the column
				// map below is looked up on that sub-object.
				if( vfkole.isAbstract() )
				{
					vfkole = vfkole.getConcreteSubObjectMetadata()[0];
				}
			}
			catch (AObjectMetadataNotFoundException e)
			{
				throw new IllegalStateException("no object metadata found. " +
												e.getMessage());
			}

			// Column maps are keyed by the lower-case logical column name. Locale.US keeps the
			// case folding the same whatever the default locale is, for example a Turkish default
			// locale.
			AOIDColumnMap colmap =
				(AOIDColumnMap) schemaMap.getTableMap(vfkole, (IObjectMetadata)
									 astFKTable.getAttribute(APlanAST.ATTR_OWNER_TABLE))
					.getColumnMaps().get(sFKColumnName.toLowerCase(Locale.US));

			m_sPForeignIDColumnName = colmap.getPColumn().getName();
		}

		// The constructing AST is always the first member. getAST returns it, and toString and
		// getTableIds walk the members in insertion order.
		m_listMemberAST = new LinkedList<APlanAST>();
		m_listMemberAST.add(ast);

		m_PlanAST = ast;
	}

	/**
	* Accepting a visit by an <code>IBuildNodeVisitor</code> object.
	* @param visitor The <code>IBuildNodeVisitor</code> object
	*/
	@Override
	public void accept(IBuildNodeVisitor visitor)
		throws DLException
	{
		visitor.visitOTABuildNode(this);
	}

	/**
	* Add an additional node to this build node representing an additional
	* object table.
	* @param astRefTable The plan AST of the additional object table.
	*/
	public void addMember(APlanAST astRefTable)
	{
		// Nothing is checked for duplicates, so adding the same table twice gives a repeated OTID
		// in getTableIds.
		m_listMemberAST.add(astRefTable);
	}

	/**
	 * get access to a list of member ASTs of the table.
	 * @return The member AST list.
	 */
	public List<APlanAST> getMemberAST()
	{
		// This is the live list, not a copy, so a caller's change alters this node. getASTList
		// hands out the same list.
		return m_listMemberAST;
	}

	/**
	 * Get a logical flag for this obj table build node, telling wether the
	 * obj table is a to many relationship (TNF) or to one.
	 * @return The flag for logically following a TNF relation
	 */
	@Override
	public boolean isToMany()
	{
		return m_bIsToMany;
	}

	/**
	 * get the physical name of a foreign key ID column associated with the
	 *  build node
	 * @return The physical name
	 */
	 @Override
	 public String getPForeignIDColumnName()
	 {
		 return m_sPForeignIDColumnName;
	 }

	/**
	 * get the logical name of the foreign key ID column associated with this
	 * build node
	 * @return logical name
	 */
	 @Override
	 public String getVForeignIDColumnName()
	 {
		 return m_sVForeignIDColumnName;
	 }

	/**
	 * get the logical name of the foreign key table associated with this
	 * build node
	 * @return logical name
	 */
	 @Override
	 public String getVForeignIDTableName()
	 {
		 return m_sVForeignIDTableName;
	 }

	/**
	* Returns the most relevant AST for a build node.
	* @return The most relevant AST for a build node.
	*/
	@Override
	public APlanAST getAST()
	{
		return m_PlanAST;
	}

	/**
	 * This method gets a list of all ast nodes contained within the build node.
	 */
	@Override
	protected LinkedList<APlanAST> getASTList()
		throws DLException
	{
		return m_listMemberAST;
	}

	/**
	* Find all child nodes of a node AST.
	* @param nodeAst The node AST to find the children
	* @return A list of child node ASTs
	*/
	@Override
	protected LinkedList<APlanAST> getChildASTList(APlanAST nodeAst)
		throws DLException
	{
		LinkedList<APlanAST> listChildren = new LinkedList<APlanAST>();
		try
		{
			// RecognitionException from the tree walker is wrapped as DLException code 3.
			m_MappingContext.getCommonTreeWalker().get_child_nodes(nodeAst,
															 listChildren);
		}
		catch (RecognitionException exc)
		{
			throw new DLException(3,
								  exc.getMessage(),
								  exc);
		}
		return listChildren;
	}

	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer(100);
		buffer.append("OTABuildNode: ");
		buffer.append("{");
		// Puts a comma before every entry but the first. Members A and B on physical table P give
		// "OTABuildNode: {A,B} -> {P}".
		boolean   bReady = false;
		Iterator  iter = m_listMemberAST.iterator();
		while (iter.hasNext())
		{
			if( bReady )
				buffer.append(",");
			else
				bReady = true;
			APlanAST astTable = (APlanAST) iter.next();
			APlanAST plval = (APlanAST) astTable.getAttribute(APlanAST.ATTR_TABLE_AST);
			buffer.append(plval.getText());
		}
		buffer.append("} -> {");
		buffer.append(getPTable().getName());
		buffer.append("}");
		return buffer.toString();
	}

	/**
	 * Get the table ids of the otas represented by this
	 * node.
	 * @return The table ids.
	 */
	@Override
	public int[] getTableIds()
	{
		int   aotids[];
		int   ix = 0;

		// One slot per member, in list order. Three members give three OTIDs, and the first
		// belongs to the constructing table.
		aotids = new int[ m_listMemberAST.size() ];

		ISchema vschema = m_MappingContext.getSchemaMap().getSchema();
		Iterator iter = m_listMemberAST.iterator();
		while (iter.hasNext())
		{
			APlanAST astTable = (APlanAST) iter.next();
			String   sTableName = ((APlanAST)
			    astTable.getAttribute(APlanAST.ATTR_TABLE_AST)).getText();
			IObjectMetadata vobj = null;
			try
			{
				vobj = vschema.getObjectMetadata(sTableName);
			}
			catch (AObjectMetadataNotFoundException exc)
			{
				// Missing metadata becomes an unchecked IllegalStateException, because this method
				// declares no checked exception.
				throw new IllegalStateException("no object metadata found. " +
												exc.getMessage());
			}
			if( vobj == null )
			{
				throw new IllegalStateException("no object metadata found");
			}

			// get OTID of the object table
			int otid = vobj.getOTID();

			aotids[ix++] = otid;
		}
		return aotids;
	}
}
