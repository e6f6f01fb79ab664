/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: no rule engine, so running a rule test gives no outputs. The rule test's models keep
 * its test sheets as annotations of the primary resource, saved and loaded with the file: each sheet's
 * name, its test subject's file (where the rulesheet or rule flow and so the vocabulary are) and its
 * input, output and expected trees, whose entities and attributes refer to the vocabulary's classes and
 * attributes. Values, messages and link-to-previous are not kept. Only the members the project calls.
 */
package com.corticon.eclipse.studio.test.ruletest.tabfolder.core;

/** What RuletestTabFolderModelAPIFactory.getInstance() hands out. */
class PlainRuletestTabFolderModelAPI extends com.corticon.eclipse.core.PlainModelAPI implements IRuletestTabFolderModelAPI
{
    private int m_testsheetIndex;

    /** The test sheet the designer works on, null if there is none. */
    private org.eclipse.emf.ecore.EAnnotation testsheet()
    {
        org.eclipse.emf.ecore.EAnnotation ruletest = annotation("ruletest", false);
        return ruletest == null || m_testsheetIndex >= ruletest.getContents().size() ? null : (org.eclipse.emf.ecore.EAnnotation) ruletest.getContents().get(m_testsheetIndex);
    }

    public boolean addTestsheet()
    {
        org.eclipse.emf.ecore.EAnnotation ruletest = annotation("ruletest", false);
        if (ruletest == null)
        {
            return false;
        }
        String name = getNewTestsheetName();
        org.eclipse.emf.ecore.EAnnotation testsheet = com.corticon.eclipse.core.PlainElement.add(ruletest, "testsheet");
        testsheet.getDetails().put("name", name);
        // the input, output and expected trees
        for (int tree = 1; tree <= 3; tree++)
        {
            com.corticon.eclipse.core.PlainElement.add(testsheet, "tree");
        }
        m_testsheetIndex = ruletest.getContents().size() - 1;
        return true;
    }

    public boolean copyTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public void createRuletest(org.eclipse.emf.common.util.URI p0)
    {
        setPrimaryResource(state().getResourceSet().createResource(p0));
        annotation("ruletest", true);
    }

    public void cutTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
    }

    public void deleteTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
    }

    public com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTabFolder findTestTabFolder()
    {
        org.eclipse.emf.ecore.EAnnotation ruletest = annotation("ruletest", false);
        if (ruletest == null)
        {
            return null;
        }
        com.corticon.eclipse.core.PlainElement folder = com.corticon.eclipse.core.PlainElement.of(ruletest);
        return (com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTabFolder) (folder != null ? folder : new TestTabFolder().keep(ruletest));
    }

    public int getFlowIcon(int p0)
    {
        return 0;
    }

    public String getNewTestsheetName()
    {
        org.eclipse.emf.ecore.EAnnotation ruletest = annotation("ruletest", false);
        return "Testsheet " + (ruletest == null ? 1 : ruletest.getContents().size() + 1);
    }

    public int getSelectedTestsheetIndex()
    {
        return m_testsheetIndex;
    }

    public org.eclipse.emf.common.util.URI getTestSubjectURI()
    {
        String subject = testsheet() == null ? null : testsheet().getDetails().get("subject");
        return subject == null ? null : org.eclipse.emf.common.util.URI.createURI(subject);
    }

    public String getTooltip(int p0)
    {
        return null;
    }

    public boolean hasErrors(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean hasWarnings(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledAddTestsheet()
    {
        return false;
    }

    public boolean isEnabledCopyTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledCopyToExpected()
    {
        return false;
    }

    public boolean isEnabledCutTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledDeleteTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledExecuteTest()
    {
        return false;
    }

    public boolean isEnabledGoToEntity()
    {
        return false;
    }

    public boolean isEnabledLinkToPrevious()
    {
        return false;
    }

    public boolean isEnabledMoveBackward(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledMoveForward(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledMoveToBeginning(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledMoveToEnd(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledPasteTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledProperties()
    {
        return false;
    }

    public boolean isEnabledRenameTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean isEnabledRunAllTests()
    {
        return false;
    }

    public boolean isEnabledSetToNull()
    {
        return false;
    }

    public boolean isEnabledSortEntities()
    {
        return false;
    }

    public boolean isEnabledValidateTestResults()
    {
        return false;
    }

    public boolean isTestsheetNameUsed(String p0)
    {
        return false;
    }

    public void moveBackward(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
    }

    public void moveForward(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
    }

    public void moveToBeginning(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
    }

    public void moveToEnd(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
    }

    public boolean pasteTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0)
    {
        return false;
    }

    public boolean renameTestsheet(com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab p0, String p1)
    {
        return false;
    }

    public boolean runAllTests()
    {
        return false;
    }

    public boolean runTest()
    {
        return false;
    }

    public void setLocale(java.util.Locale p0)
    {
    }

    public boolean setRuleActivity(Object p0)
    {
        return p0 instanceof com.corticon.rulesemf.canonicalrulemodel.ruleflow.RuleActivity
            && setRuleActivity((com.corticon.rulesemf.canonicalrulemodel.ruleflow.RuleActivity) p0);
    }

    public boolean setRuleActivity(com.corticon.rulesemf.canonicalrulemodel.ruleflow.RuleActivity p0)
    {
        if (testsheet() == null || p0 == null || p0.eResource() == null)
        {
            return false;
        }
        testsheet().getDetails().put("subject", p0.eResource().getURI().toString());
        return true;
    }

    public void setTestsheetIndex(int p0)
    {
        m_testsheetIndex = p0;
    }

    private com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI m_testsheetTreeSetModelAPI;

    /** The test tree set of this ruletest, created on first use. */
    public com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI getTestsheetTreeSetModelAPI()
    {
        if (m_testsheetTreeSetModelAPI == null)
            m_testsheetTreeSetModelAPI = com.corticon.eclipse.studio.test.testsheet.treeset.core.TestsheetTreeSetModelAPIFactory.getInstance();
        return m_testsheetTreeSetModelAPI;
    }

    public java.util.List<Object> getValidationMessages()
    {
        return new java.util.ArrayList<Object>();
    }

    public boolean hasErrors()
    {
        return false;
    }

    public boolean hasWarnings()
    {
        return false;
    }

    public void saveAll()
    {
    }

    /** The rule test's test sheets. */
    private static class TestTabFolder extends com.corticon.eclipse.core.PlainElement implements com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTabFolder
    {
        public org.eclipse.emf.common.util.EList<com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab> getTestTabList()
        {
            org.eclipse.emf.common.util.EList<com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab> tabs = new org.eclipse.emf.common.util.BasicEList<com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab>();
            for (org.eclipse.emf.ecore.EObject testsheet : data().getContents())
            {
                com.corticon.eclipse.core.PlainElement tab = of(testsheet);
                tabs.add((com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab) (tab != null ? tab : new TestTab().keep((org.eclipse.emf.ecore.EAnnotation) testsheet)));
            }
            return tabs;
        }
    }

    /** A test sheet. */
    private static class TestTab extends com.corticon.eclipse.core.PlainElement implements com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab
    {
        public String getName()
        {
            return get("name");
        }
    }
}
