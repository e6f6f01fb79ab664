/*
 * Turns plan text into a syntax tree once, during construction: the constructor stores the schema,
 * text and parameter info, then calls parseQueryPlan, so the getters only return stored results.
 * Any lexer, parser or other failure surfaces as a DLException with code 3.
 */
package com.quadetro.dl.logic.base.qpleng;

import antlr.RecognitionException;
import antlr.TokenStreamException;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.parser.APlanAST;
import com.quadetro.dl.logic.base.qpleng.parser.APlanLexer;
import com.quadetro.dl.logic.base.qpleng.parser.APlanParser;
import com.quadetro.dl.vschema.ISchema;

import java.io.StringReader;

public class AQueryPlanParser {
    private final ISchema schema;
    private final String planText;
    private final APlanParamInfo paramInfo;
    private final APlanAST resultAST;

    public AQueryPlanParser(ISchema schema, String planText, APlanParamInfo paramInfo) throws DLException {
        this.schema = schema;
        this.planText = planText;
        this.paramInfo = paramInfo;
        // Must stay after the field assignments, because parseQueryPlan reads planText, schema and
        // paramInfo.
        this.resultAST = parseQueryPlan();
    }

    public APlanParamInfo getFormalParamInfo() {
        return paramInfo;
    }

    public APlanAST getRootAST() {
        return resultAST;
    }

    private APlanAST parseQueryPlan() throws DLException {
        APlanAST parserTree = null;
        APlanLexer lexer = new APlanLexer(new StringReader(planText));
        APlanParser parser = new APlanParser(lexer, schema, paramInfo);
        // Makes the parser build APlanAST nodes, which the cast of getAST relies on.
        parser.setASTNodeClass(APlanAST.class.getName());
        try {
            parser.query();
            // parserTree contains the top-down AST
            parserTree = (APlanAST) parser.getAST();
        } catch (TokenStreamException e) {
            throw new DLException(3, e.getMessage(), e);
        } catch (RecognitionException e) {
            throw new DLException(3, e.getMessage(), e);
        } catch (Exception e) {
            // Unexpected errors also print the plan text and stack trace to standard output before
            // being wrapped.
            System.out.println(planText);
            e.printStackTrace();
            throw new DLException(3, e.getMessage(), e);
        }

        return parserTree;
    }
}
