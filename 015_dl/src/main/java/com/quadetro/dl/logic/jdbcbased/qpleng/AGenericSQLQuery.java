/*
 * Holds SQL text with a map of named parameter info, and derives queries in which a template
 * parameter name is replaced wherever it occurs as a whole name. replaceTemplateParam returns this
 * when there is no such occurrence. Otherwise it returns a new query whose map is a shallow copy
 * of this one's.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import java.util.HashMap;

public class AGenericSQLQuery implements IGenericSQLQuery
{
    private String m_sSQL;
    private HashMap<String,Object> m_mapParamInfos;

    private AGenericSQLQuery(String sSQL, HashMap<String,Object> mapSourceParamInfos)
    {
        m_sSQL=sSQL;
        m_mapParamInfos = mapSourceParamInfos;
    }

    public AGenericSQLQuery(String sSQL)
    {
        this(sSQL,new HashMap<String,Object>());
    }


    public String getSQL()
    {
        return m_sSQL;
    }

    public Object getParamInfo(String sName)
    {
        return m_mapParamInfos.get(sName);
    }

    public void setParamInfo(String sName, Object rInfo)
    {
        m_mapParamInfos.put(sName,rInfo);
    }

    public IGenericSQLQuery replaceTemplateParam(String sParamName, String sNewName)
    {
        int nOldParamNameLength = sParamName.length();
        StringBuffer rBuff = null;
        int nLastPos = 0;

        int i=0;
        // Each pass resumes just after the replaced name; when no further match is found, i marks
        // the start of the unreplaced tail appended below. Example: replacing ":p" with ":x" in
        // "a=:p AND b=:p2" gives "a=:x AND b=:p2", because the second hit is followed by '2'.
        for(i=0;;i=nLastPos+nOldParamNameLength)
        {
            nLastPos = m_sSQL.indexOf(sParamName, i);
            while(nLastPos!=-1 && !isMaximalMatch(sParamName,m_sSQL,nLastPos))
            {
                nLastPos = m_sSQL.indexOf(sParamName, nLastPos+1);
            }
            if(nLastPos==-1)
            {
                break;
            }
            else
            {
                if(rBuff==null)
                {
                    rBuff = new StringBuffer(m_sSQL.length()+60);
                } 
                rBuff.append(m_sSQL.substring(i,nLastPos));
                rBuff.append(sNewName);
            }
        }
        if(rBuff!=null)
        {
            rBuff.append(m_sSQL.substring(i));
            return new AGenericSQLQuery(rBuff.toString(),new HashMap<String,Object>(m_mapParamInfos));
        }
        else
        {
            return this;
        }
    }

    private boolean isMaximalMatch(String sSearchExp, String sSource, int nPos)
    {
        // Only the character after the match is checked: the end of the text, or any character
        // that is not a letter or digit, accepts it.
        if(!sSource.startsWith(sSearchExp,nPos))
        {
            return false;
        }
        int nAfter = nPos+sSearchExp.length();
        if(nAfter==sSource.length())
        {
            return true;
        }
        if(Character.isLetterOrDigit(sSource.charAt(nAfter)))
        {
            return false;
        }
        return true;
    }
}
