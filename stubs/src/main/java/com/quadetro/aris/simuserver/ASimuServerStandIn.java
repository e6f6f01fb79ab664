/*
 * Stand-in for the simulation server, a simulation engine and host program of its own that the
 * server's simulation reaches over CORBA through its load balancer
 * (corbaloc::<site manager host>:<simulationserver port>/loadbalancer). It is not rebuilt: this
 * plain stand-in serves the load balancer, one server node ("simuserver"), its sessions and their
 * "simulation" component on a port of this machine. The component takes the model file pushed to
 * it, builds its start events, tasks (constant processing time), intermediate events (as tasks of no
 * time), junctions, end events and
 * sequence flows as a process of the L-SIM stand-in (com.lanner) and runs it there, one process
 * instance per start event; the token moves become the animation's step groups (one group per
 * simulation time), which wait for the run after the cache is set up. Of the statistics it offers
 * the cumulative ones of events (1) and functions (2), counted in each step from the token moves of
 * the run, in the client's column layout (ASimStatsDefinition's column maps): an event's incoming
 * processes, activations (the processes that passed it) and degree of activation (their share), a
 * function's incoming processes, edits (the processes it finished) and total processing time, its
 * further times and counts zero (no resources, waits or interruptions in this run). Its weak point
 * statistic (50) lists the places where processes of the run waited (the joins that held a process
 * for its partners, or still hold it when the run ends), each with the processes that waited and
 * their total wait time. The columns are
 * named after the attribute types of the method of the server's simulation. The responses (of
 * experiments) are the columns of the events' and functions' statistics, their values the last run's.
 * Charts and detail statistics stay empty.
 */
package com.quadetro.aris.simuserver;

import com.lanner.lsim.simulation.core.Executive;
import com.lanner.lsim.simulation.core.ITokenEventListener;
import com.lanner.lsim.simulation.core.Model;
import com.lanner.lsim.simulation.core.Process;
import com.lanner.lsim.simulation.core.SequenceFlow;
import com.lanner.lsim.simulation.core.StartEvent;
import com.lanner.lsim.simulation.core.Symbol;
import com.lanner.lsim.simulation.core.Task;
import com.lanner.lsim.simulation.core.Token;
import com.lanner.lsim.simulation.epc.ANDJoinJunction;
import com.lanner.lsim.simulation.epc.ANDSplitJunction;
import com.lanner.lsim.simulation.epc.EndEvent;
import com.lanner.lsim.simulation.epc.ORJoinJunction;
import com.lanner.lsim.simulation.epc.ORSplitJunction;
import com.lanner.lsim.simulation.epc.TokenType;
import com.lanner.lsim.simulation.epc.XORJoinJunction;
import com.lanner.lsim.simulation.epc.XORSplitJunction;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.server.bl.logic.simulation.ASimulation;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancerPOA;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNodeHelper;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.NoServerAvailableException;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ISimulationPOA;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ServerException;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.StatValue;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VFormatterArgument;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimClientResponse;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatData;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaData;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatData;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimInitParameters;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimParameters;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimResponse;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimResponseValue;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEndKind;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticInfo;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimTime;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStep;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStepGroup;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransfer;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferHelper;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferPOA;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server.ISession;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server.ISessionHelper;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server.ISessionPOA;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server.ISimulationComponent;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server.ISimulationComponentHelper;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server.ISimulationServerPOA;
import com.quadetro.aris.server.method.IMethodInstance;
import com.sun.corba.ee.impl.orb.ORBImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class ASimuServerStandIn
{
    private final ORB m_Orb;
    private final POA m_POA;
    private final IServerNode m_Node;

    /** Starts the stand-in on the given port of this machine. */
    public ASimuServerStandIn(int port) throws Exception
    {
        Properties props = new Properties();
        props.put("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
        props.put("org.omg.CORBA.ORBSingletonClass", "com.sun.corba.ee.impl.orb.ORBSingleton");
        props.put("com.sun.corba.ee.POA.ORBPersistentServerPort", Integer.toString(port));
        props.put("org.omg.CORBA.ORBServerId", Integer.toString(port));
        m_Orb = ORB.init(new String[0], props);
        m_POA = POAHelper.narrow(m_Orb.resolve_initial_references("RootPOA"));
        m_POA.the_POAManager().activate();
        m_Node = IServerNodeHelper.narrow(activate(new Server()));
        ((ORBImpl) m_Orb).register_initial_reference("loadbalancer", activate(new LoadBalancer()));
    }

    public void stop()
    {
        m_Orb.shutdown(false);
        m_Orb.destroy();
    }

    private org.omg.CORBA.Object activate(Servant servant)
    {
        try
        {
            return m_POA.servant_to_reference(servant);
        }
        catch (Exception e)
        {
            throw new org.omg.CORBA.INTERNAL(e.toString());
        }
    }

    private void deactivate(Servant servant)
    {
        try
        {
            m_POA.deactivate_object(m_POA.servant_to_id(servant));
        }
        catch (Exception e)
        {
            // already gone
        }
    }

    private final class LoadBalancer extends ILoadBalancerPOA
    {
        public IServerNode getServer(String server) throws NoServerAvailableException
        {
            if (!"simuserver".equals(server))
                throw new NoServerAvailableException();
            return m_Node;
        }

        public void registerServer(String server, IServerNode serverNode)
        {
        }
    }

    private final class Server extends ISimulationServerPOA
    {
        public ISession createSession()
        {
            return ISessionHelper.narrow(activate(new Session()));
        }
    }

    private final class Session extends ISessionPOA
    {
        private Simulation m_Simulation;

        public void destroy()
        {
            if (m_Simulation != null)
                m_Simulation.destroy();
            deactivate(this);
        }

        public void alive()
        {
        }

        public ISimulationComponent getComponent(String sComponentID)
        {
            if (!"simulation".equals(sComponentID))
                throw new org.omg.CORBA.BAD_PARAM("no component " + sComponentID);
            if (m_Simulation == null)
                m_Simulation = new Simulation();
            return ISimulationComponentHelper.narrow(activate(m_Simulation));
        }
    }

    /** Receives the pushed model file. */
    private final class FileTransfer extends IFileTransferPOA
    {
        private final ByteArrayOutputStream m_Data = new ByteArrayOutputStream();
        private String m_FileName = "model.xml";

        public void SetFileName(String sFileName)
        {
            m_FileName = sFileName;
        }

        public String GetFileName()
        {
            return m_FileName;
        }

        public long GetFileSize()
        {
            return m_Data.size();
        }

        public String GetServerDirectory()
        {
            return "";
        }

        public void SetFileChunkSize(int lFileChunkSize)
        {
        }

        public void SetTransferDirection(eTransferDirection eDirection)
        {
        }

        public byte[] PullFileChunk()
        {
            return new byte[0];
        }

        public void PushFileChunk(byte[] sFileChunk)
        {
            m_Data.write(sFileChunk, 0, sFileChunk.length);
        }

        public void TransferFinished()
        {
        }

        public void destroy()
        {
            deactivate(this);
        }
    }

    private final class Simulation extends ISimulationPOA
    {
        private FileTransfer m_Transfer;
        private byte[] m_ModelFile;
        private final LinkedList<VSimStepGroup> m_Groups = new LinkedList<VSimStepGroup>();
        private boolean m_Ran;
        /** The model's events and functions by their IDs: statistic (1 or 2) and name. */
        private final Map<String, String[]> m_Objects = new LinkedHashMap<String, String[]>();
        /** The last run's rows by object ID, its waits by junction ID (name, processes, seconds), the responses selected. */
        private Map<String, StatValue[]> m_Rows = new HashMap<String, StatValue[]>();
        private Map<String, Object[]> m_Waits = new LinkedHashMap<String, Object[]>();
        private VSimClientResponse[] m_Responses = new VSimClientResponse[0];

        public IFileTransfer createFileTransfer()
        {
            m_Transfer = new FileTransfer();
            return IFileTransferHelper.narrow(activate(m_Transfer));
        }

        public String[] initSimulation(String view) throws ServerException
        {
            if (m_Transfer == null)
                throw new ServerException("no model file", 2);
            m_ModelFile = m_Transfer.m_Data.toByteArray();
            return new String[0];
        }

        public String[] initSimulation2(VSimInitParameters initParameter) throws ServerException
        {
            return initSimulation("");
        }

        public String[] runSimulation(VSimParameters simParameters) throws ServerException
        {
            return runSimulationSteps(simParameters);
        }

        /** Runs the model until the duration ends (or, for the "until finished" kinds, all instances end). */
        public String[] runSimulationSteps(VSimParameters simParameters) throws ServerException
        {
            if (m_ModelFile == null)
                throw new ServerException("the simulation is not initialised", 2);
            final List<VSimStep> steps = new ArrayList<VSimStep>();
            final Map<String, double[]> counts = new HashMap<String, double[]>(); // entered, left, seconds held
            final Map<Long, Object[]> arrivals = new HashMap<Long, Object[]>(); // a token's place and its arrival there
            final Map<String, Object[]> waits = new LinkedHashMap<String, Object[]>();
            final Map<String, StatValue[]> rows = new HashMap<String, StatValue[]>();
            m_Rows = rows;
            m_Waits = waits;
            final int[] statIds = simParameters.m_statisticIDs;
            try
            {
                Model model = new Model();
                final Executive executive = new Executive(model);
                build(model);
                for (String id : m_Objects.keySet())
                    counts.put(id, new double[3]);
                model.getTokenEventManager().addTokenEventListener(new ITokenEventListener()
                {
                    public void onTokenEnter(Token token)
                    {
                    }

                    public void onTokenLeave(Token token)
                    {
                        onTokenLocationChanged(token, token.getLocation(), null);
                    }

                    public void onTokenLocationChanged(Token token, Symbol oldLocation, Symbol newLocation)
                    {
                        double time = executive.getCurrentTime();
                        // a token that leaves the place it arrived at (not a copy split off there): the time it stayed
                        Object[] arrival = arrivals.remove(token.getId());
                        if (oldLocation != null && arrival != null && arrival[0] == oldLocation)
                        {
                            double stayed = time - (Double) arrival[1];
                            if (counts.containsKey(oldLocation.getName()))
                            {
                                counts.get(oldLocation.getName())[1]++;
                                counts.get(oldLocation.getName())[2] += stayed;
                            }
                            else if (stayed > 0) // a junction that held the process for its partners
                                waited(waits, oldLocation, stayed);
                        }
                        if (newLocation != null)
                        {
                            arrivals.put(token.getId(), new Object[] { newLocation, time });
                            if (counts.containsKey(newLocation.getName()))
                                counts.get(newLocation.getName())[0]++;
                        }
                        VSimStep step = step(token, oldLocation, newLocation, time);
                        List<VSimCumulStatMetaData> names = new ArrayList<VSimCumulStatMetaData>();
                        List<VSimCumulStatData> values = new ArrayList<VSimCumulStatData>();
                        for (int statId : statIds)
                            if (statId == 1 || statId == 2)
                            {
                                List<String> rowNames = new ArrayList<String>();
                                List<StatValue[]> statRows = new ArrayList<StatValue[]>();
                                for (Map.Entry<String, String[]> o : m_Objects.entrySet())
                                    if (o.getValue()[0].equals(Integer.toString(statId)))
                                    {
                                        StatValue[] row = row(statId, counts.get(o.getKey()), o.getKey());
                                        rows.put(o.getKey(), row);
                                        rowNames.add(o.getValue()[1]);
                                        statRows.add(row);
                                    }
                                names.add(new VSimCumulStatMetaData(statId, rowNames.toArray(new String[0])));
                                values.add(new VSimCumulStatData(statId, statRows.toArray(new StatValue[0][])));
                            }
                        step.m_CumulStatMetaDatas = names.toArray(new VSimCumulStatMetaData[0]);
                        step.m_CumulStatDatas = values.toArray(new VSimCumulStatData[0]);
                        steps.add(step);
                    }
                });
                int kind = simParameters.m_SimStartEnd.m_StartEndKind.value();
                boolean untilFinished = kind == VSimStartEndKind._ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED
                        || kind == VSimStartEndKind._RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED;
                long duration = simParameters.m_SimStartEnd.m_Duration;
                executive.run(untilFinished || duration <= 0 ? Double.MAX_VALUE : duration);
                double end = untilFinished || duration <= 0 ? executive.getCurrentTime() : duration;
                for (Object[] arrival : arrivals.values()) // the processes still waiting at a junction when the run ends
                    if (!counts.containsKey(((Symbol) arrival[0]).getName()) && end > (Double) arrival[1])
                        waited(waits, (Symbol) arrival[0], end - (Double) arrival[1]);
            }
            catch (Exception e)
            {
                throw new ServerException(String.valueOf(e.getMessage()), 1);
            }
            synchronized (m_Groups)
            {
                m_Groups.clear();
                m_Ran = true;
                m_Groups.notifyAll();
                List<VSimStep> group = new ArrayList<VSimStep>();
                for (int i = 0; i < steps.size(); i++)
                {
                    group.add(steps.get(i));
                    if (i + 1 == steps.size() || steps.get(i + 1).m_currentSimulationTime != steps.get(i).m_currentSimulationTime)
                    {
                        m_Groups.add(new VSimStepGroup(m_Groups.size(), group.toArray(new VSimStep[0]), i + 1 == steps.size()));
                        group.clear();
                    }
                }
            }
            return new String[0];
        }

        /**
         * A row of the events' (1) or functions' (2) statistic from an object's counts (entered, left, seconds held):
         * the incoming processes, the activations or edits (the processes that left), an event's degree of activation
         * (their share of the incoming ones), a function's total processing time (the seconds it held its processes);
         * the rest zero, the ID last.
         */
        private StatValue[] row(int statId, double[] c, String id)
        {
            StatValue[] row = new StatValue[COLUMNS[statId].length()];
            for (int i = 0; i < row.length; i++)
            {
                row[i] = new StatValue();
                if (COLUMNS[statId].charAt(i) == 'T')
                    row[i].m_TIMEDEF(time(0));
                else
                    row[i].m_LONGDEF(0);
            }
            row[0].m_LONGDEF((int) c[0]);
            row[1].m_LONGDEF((int) c[1]);
            if (statId == 1)
                row[2].m_DOUBLEDEF(c[0] == 0 ? 0 : c[1] / c[0]);
            else
                row[3].m_TIMEDEF(time(c[2]));
            row[row.length - 1].m_STRINGDEF(id);
            return row;
        }

        /** One more process that waited at the junction, for the given seconds. */
        private void waited(Map<String, Object[]> waits, Symbol junction, double seconds)
        {
            Object[] wait = waits.get(junction.getName());
            if (wait == null)
                waits.put(junction.getName(), wait = new Object[] { junction.getFriendlyName(), 0L, 0.0 });
            wait[1] = (Long) wait[1] + 1;
            wait[2] = (Double) wait[2] + seconds;
        }

        private VSimTime time(double seconds)
        {
            long ms = Math.round(seconds * 1000);
            return new VSimTime(ms / 86400000, (byte) (ms / 3600000 % 24), (byte) (ms / 60000 % 60), (byte) (ms / 1000 % 60), (short) (ms % 1000));
        }

        private VSimStep step(Token token, Symbol from, Symbol to, double time)
        {
            return new VSimStep(Long.toString(token.getId()), from == null ? "" : from.getName(), to == null ? "" : to.getName(),
                    time, false, new VSimCumulStatMetaData[0], new VSimCumulStatData[0], new VSimDetailStatData[0]);
        }

        /** The model file's process: its nodes by their IDs and the sequence flows between them. */
        private void build(Model model) throws Exception
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Element root = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(m_ModelFile)).getDocumentElement();
            Process process = new Process(model, "process");
            Map<String, Symbol> symbols = new HashMap<String, Symbol>();
            m_Objects.clear();
            NodeList all = root.getElementsByTagName("*");
            for (int i = 0; i < all.getLength(); i++)
            {
                Element e = (Element) all.item(i);
                String id = e.getAttribute("ID");
                String tag = e.getTagName();
                Symbol s = null;
                if (id.isEmpty())
                    continue;
                if (tag.equals("StartEvent") && !"false".equals(e.getAttribute("CreateTokens")))
                {
                    StartEvent start = new StartEvent(process, id);
                    TokenType type = new TokenType(process, "type " + id);
                    type.setStartElement(start);
                    type.getMaxNumberOfTokens().setExpression(1);
                    type.getInterArrivalTime().setExpression(0);
                    s = start;
                }
                else if (tag.equals("EndEvent"))
                    s = new EndEvent(process, id);
                else if (tag.equals("Task") || tag.equals("IntermediateEvent") || tag.equals("StartEvent"))
                {
                    Task task = new Task(process, id);
                    task.getTaskTime().setExpression(processingTime(e));
                    s = task;
                }
                else if (tag.equals("ANDSplit"))
                    s = new ANDSplitJunction(process, id);
                else if (tag.equals("ANDJoin"))
                    s = new ANDJoinJunction(process, id);
                else if (tag.equals("ORSplit"))
                    s = new ORSplitJunction(process, id);
                else if (tag.equals("ORJoin"))
                    s = new ORJoinJunction(process, id);
                else if (tag.equals("XORSplit") || tag.equals("XOREventSplit"))
                    s = new XORSplitJunction(process, id);
                else if (tag.equals("XORJoin"))
                    s = new XORJoinJunction(process, id);
                if (s != null)
                {
                    if (tag.endsWith("Event") || tag.equals("Task"))
                        m_Objects.put(id, new String[] { tag.equals("Task") ? "2" : "1", e.getAttribute("FriendlyName") });
                    s.setFriendlyName(e.getAttribute("FriendlyName"));
                    symbols.put(id, s);
                }
            }
            NodeList flows = root.getElementsByTagName("SequenceFlow");
            for (int i = 0; i < flows.getLength(); i++)
            {
                Element f = (Element) flows.item(i);
                Symbol source = symbols.get(f.getAttribute("SourceObjectID"));
                Symbol target = symbols.get(f.getAttribute("TargetObjectID"));
                if (source != null && target != null)
                {
                    SequenceFlow flow = SequenceFlow.create(source, target);
                    if (!f.getAttribute("Probability").isEmpty())
                        flow.getCondition().setExpression(Double.parseDouble(f.getAttribute("Probability")));
                }
            }
        }

        /** A constant processing time (seconds) among the element's children; 0 without one. */
        private double processingTime(Element e)
        {
            for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            {
                if (n instanceof Element && "Constant".equals(((Element) n).getAttribute("DistributionType"))
                        && ((Element) n).getTagName().toLowerCase().contains("processingtime"))
                    return Double.parseDouble(((Element) n).getAttribute("value"));
                if (n instanceof Element)
                {
                    double t = processingTime((Element) n);
                    if (t > 0)
                        return t;
                }
            }
            return 0;
        }

        public void stopSimulation()
        {
        }

        /** A new cache: the step groups of the next run. */
        public void initCache(int priviledgedCount, int maxCount)
        {
            synchronized (m_Groups)
            {
                m_Groups.clear();
                m_Ran = false;
            }
        }

        /**
         * The next group of steps, waiting for the run (up to a minute); past the last one an empty
         * group marked as the end of the data.
         */
        public VSimStepGroup getNextStepGroup()
        {
            synchronized (m_Groups)
            {
                long end = System.currentTimeMillis() + 60000;
                while (!m_Ran && System.currentTimeMillis() < end)
                {
                    try
                    {
                        m_Groups.wait(500);
                    }
                    catch (InterruptedException e)
                    {
                        break;
                    }
                }
                return m_Groups.isEmpty() ? new VSimStepGroup(-1, new VSimStep[0], true) : m_Groups.removeFirst();
            }
        }

        public void terminateCache()
        {
            synchronized (m_Groups)
            {
                m_Groups.clear();
                m_Ran = true;
                m_Groups.notifyAll();
            }
        }

        public void destroy()
        {
            deactivate(this);
        }

        public void initExtendedStats()
        {
        }

        public void setWarmupPeriod(long warmupPeriod)
        {
        }

        /**
         * The columns of a row of the events' (1) and functions' (2) statistics in the layout the client
         * reads them by (ASimStatsDefinition's column maps): counts (N), shares (D) and times (T), the ID
         * last (I).
         */
        private static final String[] COLUMNS = { "", "NNDI", "NNTTTTNNNNTTNNI" };

        /** The values of a row of the events' and functions' statistics, the ID last. */
        public int getCountOfValuesInRow(int statistikType, int chartID)
        {
            return statistikType == 1 || statistikType == 2 ? COLUMNS[statistikType].length() : 0;
        }

        public String[] getCumulStatMetaData(int losungsnr)
        {
            return new String[0];
        }

        public StatValue[][] getCumulStatData(int losungsnr)
        {
            return new StatValue[0][0];
        }

        /**
         * The weak points of the last run: a header row (the junction's name, the processes that waited there, their
         * total wait time), then one row for each junction where processes waited.
         */
        public StatValue[][] getWeakPointStats(int losungsnr, String resourceOrPlaceName, int modelType)
        {
            List<StatValue[]> rows = new ArrayList<StatValue[]>();
            StatValue[] head = new StatValue[WEAK_POINT_COLUMNS.length];
            for (int i = 0; i < head.length; i++)
                (head[i] = new StatValue()).m_STRINGDEF(attributeName(WEAK_POINT_COLUMNS[i]));
            rows.add(head);
            for (Object[] wait : m_Waits.values())
            {
                StatValue[] row = { new StatValue(), new StatValue(), new StatValue() };
                row[0].m_STRINGDEF((String) wait[0]);
                row[1].m_LONGDEF(((Long) wait[1]).intValue());
                row[2].m_TIMEDEF(time((Double) wait[2]));
                rows.add(row);
            }
            return rows.toArray(new StatValue[0][]);
        }

        /**
         * The names of the events' (1), functions' (2) and weak points' (50) statistic and of their columns: the object's
         * name and the attribute types of the column map, the ID last.
         */
        public VSimStatisticInfo getStatNames(int losungsnr, String occOrVirtualMsgID) throws ServerException
        {
            if (losungsnr == ASimStatsDefinition.WEAK_POINT_STAT_ID)
            {
                String[] head = new String[WEAK_POINT_COLUMNS.length];
                for (int i = 0; i < head.length; i++)
                    head[i] = attributeName(WEAK_POINT_COLUMNS[i]);
                return new VSimStatisticInfo(losungsnr, statisticName(losungsnr), head, head.length, -1, -1);
            }
            if (losungsnr != 1 && losungsnr != 2)
                throw new ServerException("no statistics", 2);
            List<String> head = new ArrayList<String>(List.of(attributeName(1)));
            for (int attribute : ASimStatsDefinition.getMapByStatID(losungsnr))
                head.add(attributeName(attribute));
            head.add("ID");
            int columns = COLUMNS[losungsnr].length();
            return new VSimStatisticInfo(losungsnr, statisticName(losungsnr), head.toArray(new String[0]), columns, columns - 1, -1);
        }

        private String statisticName(int statId)
        {
            return statId == 1 ? "Events" : statId == 2 ? "Functions" : "Weak points";
        }

        /** The responses of the events' and functions' statistics: their columns but the ID. */
        public VSimResponse[] getResponses(int losungsnr, String schemaID, int type)
        {
            if (losungsnr != 1 && losungsnr != 2)
                return new VSimResponse[0];
            int[] columns = ASimStatsDefinition.getMapByStatID(losungsnr);
            VSimResponse[] responses = new VSimResponse[columns.length];
            for (int i = 0; i < columns.length; i++)
                responses[i] = new VSimResponse(losungsnr, attributeName(columns[i]), i, type);
            return responses;
        }

        public void setSelectedResponses(VSimClientResponse[] clientResponse)
        {
            m_Responses = clientResponse;
        }

        public void setReplicationNumber(int replicationNumber)
        {
        }

        /** The selected responses' values from the last run's rows (responses of other statistics or objects left out). */
        public VSimResponseValue[] getResponseValues()
        {
            List<VSimResponseValue> values = new ArrayList<VSimResponseValue>();
            for (VSimClientResponse r : m_Responses)
            {
                StatValue[] row = m_Rows.get(r.m_objectId);
                if (row == null || r.m_columnId < 0 || r.m_columnId >= row.length - 1)
                    continue;
                int attribute = ASimStatsDefinition.getMapByStatID(r.m_statId)[r.m_columnId];
                values.add(new VSimResponseValue(r.m_objectId, r.m_statId, r.m_columnId, r.m_type, attributeName(attribute), row[r.m_columnId]));
            }
            return values.toArray(new VSimResponseValue[0]);
        }

        public String[] getChartName(int statType, VFormatterArgument[] formatParams, String statResponseName)
        {
            return new String[0];
        }

        public VSimStatistic[] getStatisticMap(String language)
        {
            return new VSimStatistic[0];
        }

        public VSimStatistic[] getCumulStatisticMap(String language)
        {
            return new VSimStatistic[] { new VSimStatistic(1, statisticName(1)), new VSimStatistic(2, statisticName(2)) };
        }

        /** The events' and functions' statistics for EPCs (model type 0). */
        public VSimStatistic[] getCumulStatisticMapByModelType(String language, int modelID)
        {
            return modelID == 0 ? getCumulStatisticMap(language) : new VSimStatistic[0];
        }

        public VSimStatistic[] getDetailStatisticMap(String language)
        {
            return new VSimStatistic[0];
        }

        public VSimStatistic[] getDetailStatisticMapByModelType(String language, int modelID)
        {
            return new VSimStatistic[0];
        }

        public String getVersion(String clientVersion)
        {
            return "stand-in";
        }
    }

    /** The weak points' columns: the name (1), the process folders waiting (3376), the total dynamic wait time (1114). */
    private static final int[] WEAK_POINT_COLUMNS = { 1, 3376, 1114 };

    /** The name of an attribute type in the method of the server's simulation, as the server names its columns. */
    private static String attributeName(int attrType)
    {
        return ((IMethodInstance) ASimulation.getModelMethod()).getIAttributeMethod().getAttrTypeName(attrType);
    }
}
