package com.quadetro.aris.client.components.age.processdeployment;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Popup menu for GUI tests
 */
public class AGuiTestComponent {

  /** Parent component */
  private IClientComponent m_parentComponent;

  /**
   * Create instance.
   * 
   * @param parentComponent parent component
   */
  public AGuiTestComponent(IClientComponent parentComponent) {
    super();
    m_parentComponent = parentComponent;
  }

  /**
   * Hook: ask the component to add any popup action.
   * Will be called usually on popup menu creation.
   * 
   * @param popupAccess  access to popup menu
   */
  public void addGuiTests(IPopupAccess popupAccess) {
    // Each class is registered on its own. A class that fails to load is skipped, so the remaining
    // entries are still added in this order.
    addTestCases(popupAccess,
      "com.quadetro.aris.client.components.age.smoketest.APGSmokeTestCase");
    addTestCases(popupAccess,
      "com.quadetro.aris.client.components.age.aformeditor.AFormEditorTestCase");
    addTestCases(popupAccess,
      "com.quadetro.aris.client.components.age.constantspool.AConstantViewTestCase");
    addTestCases(popupAccess,
        "com.quadetro.aris.client.components.age.variablesview.AVariableViewTestCase");
    addTestCases(popupAccess,
    "com.quadetro.aris.client.components.age.resourceview.wsdlimport.AWsdlImportTestCase");
    addTestCases(popupAccess,
    "com.quadetro.aris.client.components.age.resourceview.AAutomationViewTestCase");
    addTestCases(popupAccess,
    "com.quadetro.aris.client.components.sample.AUIModelTest");
    // Suites are expanded through their public "tests..." methods rather than their test methods.
    addTestSuite(popupAccess,
        "com.quadetro.aris.client.components.age.processadministration.PATestSuite");
    addTestSuite(popupAccess,
        "com.quadetro.aris.client.components.age.datamodeling.ADataflowDesignerSuite");
    addTestSuite(popupAccess,
    "com.quadetro.aris.client.components.dialogeditor.testsuites.DialogEditorLocalTestSuite");
    addTestSuite(popupAccess,
        "com.quadetro.aris.client.components.admin.testsuites.AdminTestSuite1");
  }

  /**
   * add all tests of a test case.
   *
   * @param popupAccess access to popup menu
   * @param clazzName Name of test class, i.e. for ARefactoringComponentTest: <code>com.quadetro.aris.client.components.age.processdeployment.ARefactoringComponentTest</code>
   * @param path path to display in the tree
   */
  private void addTestCases(IPopupAccess popupAccess, String clazzName, List<String> path) {
    // Catches everything, so one broken test class never stops the caller from registering the
    // next one.
    try {
      // Ensure, that the test case can be shown in the popup menu even in case of an Exception
      APathItem[] displayPathForTemplates = getPathItemForTest(path);
        // a test suite item that starts all test cases in the test suite
        popupAccess.addPopupAction(displayPathForTemplates, new RunGUITestAction(clazzName));
        // The "run all" entry is already added at this point, so it stays in the menu even if the
        // class cannot be loaded.
        try {
          // Now create menu items for all public void test...() methods in the class
          Class c = Class.forName(clazzName);
          Method[] methods = c.getMethods();
          for (Method method : methods) {
            // getMethods lists only public methods, including inherited ones. The declaring-class
            // check keeps only methods defined in this class, so inherited test methods get no
            // entry of their own.
            if (method.getName().startsWith("test") && method.getDeclaringClass().equals(c)) {
              popupAccess.addPopupAction(displayPathForTemplates, new RunGUITestAction(clazzName, method.getName()));
            }
          }
        } 
        catch (Throwable cnf) {
          System.out.println("ARefactoringComponent unable to load tests of class " + clazzName);
        }
    }
    catch (Throwable ex) {
      ex.printStackTrace();
    }
  }

  private APathItem[] getPathItemForTest(List<String> path) {
    // The root "UI Tests" is always the first element, followed by the path. For example,
    // ["AUIModelTest"] gives ["UI Tests", "AUIModelTest"], and an empty path gives only the root.
    APathItem[] displayPathForTemplates = new APathItem[path.size()+1]; 
    displayPathForTemplates[0] = new APathItem("UI Tests");
    for(int pos = 0; pos < path.size(); pos++) {
      displayPathForTemplates[pos+1] = new APathItem(path.get(pos));
    } 
    return displayPathForTemplates;
  }

  /**
   * Add all test cases of a test case.
   * @param popupAccess access to add items in the popup menu
   * @param clazzName name of the test class, i.e. com.quadetro.aris.client.components.age.processdeployment.ARefactoringComponentTest 
   */
  private void addTestCases(IPopupAccess popupAccess, String clazzName) {
    // For "a.b.Foo" the last dot is at index 3, so the short name is "Foo". A name without a dot
    // gives -1 + 1 = 0 and is kept whole.
    String shortName = clazzName.substring(clazzName.lastIndexOf(".")+ 1);
    List<String> path = new ArrayList<String>();
    path.add(shortName);
    addTestCases(popupAccess, clazzName, path);
  }

  private void addTestSuite(IPopupAccess popupAccess, String suiteName) {
    String shortName = suiteName.substring(suiteName.lastIndexOf(".")+ 1); 
    List<String> path = new ArrayList<String>();
    path.add(shortName);
    addTestSuite(popupAccess, suiteName, path);
  }

  private void addTestSuite(IPopupAccess popupAccess, String suiteName, List<String> path) {
    try {
      Class testRunnerClass = Class.forName(suiteName);
      Method[] methods = testRunnerClass.getMethods();
      for (Method method : methods) {
        if (method.getName().startsWith("tests")) {
          // Each matching method is invoked without arguments on a fresh instance, which needs a
          // public no-argument constructor. The result must be an Enumeration of JUnit Test
          // objects.
          Enumeration testCases = (Enumeration)method.invoke(testRunnerClass.newInstance(), (Object[]) null);
          // A "run whole suite" entry is added for each matching method, before its tests are
          // expanded.
          popupAccess.addPopupAction(getPathItemForTest(path), new RunGUITestAction(suiteName));
          while (testCases.hasMoreElements()) {
            Test test = (Test)testCases.nextElement();
            addTestImpl(popupAccess, suiteName, path, test);
          }
          }
        else if (method.getName().startsWith("init")) {
          // method to skip
        }
      }

    }
    catch (Throwable ex) {
      // Test suites that cannot be loaded are skipped.
      System.out.println("ARefactoringComponent unable to load tests of class " + suiteName);
    }
  }

  /**
   * A ClassNotFoundException ends the scan of the enclosing suite, because the caller catches it
   * there. Entries added before that point remain.
   */
  private void addTestImpl(IPopupAccess popupAccess, String suiteName, List<String> path, Test test) throws ClassNotFoundException {
    if (test instanceof TestSuite) {
      // A nested TestSuite's name must be a loadable class name.
      Class testSuiteClass = Class.forName(((TestSuite)test).getName());
      // We found a TestSuite. This is not a class of type TestCase, but instead a standalone
      // class which is derived from TestSuite.
      if (TestSuite.class.isAssignableFrom(testSuiteClass)) {
        List<String> subPath = new ArrayList<String>(path);
        subPath.add(((TestSuite)test).getName().substring(suiteName.lastIndexOf(".") + 1));
        
        addTestSuite(popupAccess, ((TestSuite)test).getName(), subPath);
      }
      // This is usually an implementation from TestCase
      else {
        // create a copy of the path
        List<String> subPath = new ArrayList<String>(path);
        // The cut position comes from the last dot of suiteName. For example, suite "p.q.Suite"
        // (dot at 3) and class "p.q.FooTest" give "FooTest".
        subPath.add(testSuiteClass.getName().substring(suiteName.lastIndexOf(".") + 1));

        addTestCases(popupAccess, testSuiteClass.getName(), subPath);
      }
    }
    else if (test instanceof TestCase) {
      String clazzName = ((TestCase)test).getName();
      // Falls back to the runtime class name when the TestCase carries no name.
      if (clazzName == null) {
        clazzName = test.getClass().getName();
      }
      String shortName = clazzName.substring(suiteName.lastIndexOf(".")+ 1);
      
      // The path is copied, so siblings at the same level do not accumulate each other's names.
      List<String> testSuitePath = new ArrayList<String>(path);
      testSuitePath.add(shortName);
      
      addTestCases(popupAccess, clazzName, testSuitePath);
    }
  }

  private IClientContainer getContainer() {
    return m_parentComponent.getContainer();
  }

  /**
   * Popup menu entry for specific test case.
   */
  private class RunGUITestAction extends AGuiAction {

    private final String m_testClass;
    private final String m_testMethod;

    /**
     * Create instance to run all test cases in the TestSuite.
     * @param testClass
     */
    public RunGUITestAction(String testClass) {
      // The label passed here is overridden by getName(). A null test method means the whole class
      // or suite is run.
      super(testClass, null, null);
      m_testClass = testClass;
      m_testMethod = null;
    }
    /**
     * Create instance to run a certain test case.
     */
    public RunGUITestAction(String testClass, String testMethod) {
      super(testClass, null, null);
      m_testClass = testClass;
      m_testMethod = testMethod;
    }


    /** Return name of action in popup menu */
    @Override
    public String getName() {
      if(m_testMethod != null) {
        return m_testMethod;
      }

      // The class is loaded only to pick the label. An Exception during loading falls back to
      // "Start all test methods".
      try {
        Class tsClass = Class.forName(m_testClass);
        if(TestSuite.class.isAssignableFrom(tsClass)) {
          // A TestSuite
          return "Start test suite";
        }
        return "Start all test methods";
      }
      catch (Exception ex) {
      }
      return "Start all test methods";
    }

    @Override
    protected void execute() {
      try {
        // The test runner is loaded via reflection to avoid a compile-time dependency on it.
        Class clazz = Class.forName("com.quadetro.aris.client.components.basecomponents.guitest.MyTestRunner");
        // The runner must declare a public run(IClientContainer, String, String) exactly.
        Method method = clazz.getMethod("run", new Class[] {IClientContainer.class, String.class, String.class});
        // The null receiver requires run to be static. Listed failures are only printed, and the
        // menu action completes normally.
        method.invoke(null, new Object[] {getContainer(), m_testClass, m_testMethod});
      }
      catch (ClassNotFoundException e) {
        e.printStackTrace();
      }
      catch (InvocationTargetException e) {
        e.printStackTrace();
      }
      catch (NoSuchMethodException e) {
        e.printStackTrace();
      }
      catch (IllegalAccessException e) {
        e.printStackTrace();
      }
    }
  }


}
