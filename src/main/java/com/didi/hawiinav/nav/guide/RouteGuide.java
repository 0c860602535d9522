/*
 * Holds one guidance step of a driving route: maneuver labels, toll state, display strings and
 * lists of points, lanes, traffic and nested guide items. Toll data enters through setTollMode,
 * which keeps the numeric mode and its display text together. equals decides whether two steps
 * match by comparing the scalar display fields, then the child and branch item lists element by
 * element. The linked PathItem is kept privately behind a getter and setter and plays no part in
 * equality.
 */
package com.didi.hawiinav.nav.guide;

import com.didi.hawiinav.core.model.car.LaneInfo;
import com.didi.hawiinav.core.model.car.PathItem;
import com.didi.hawiinav.core.model.car.RoutePoint;
import com.didi.hawiinav.core.model.car.TrafficItem;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

public class RouteGuide extends GuideBase {
    /**
     * Toll mode codes read by setTollMode; any other value is treated like tollModeNone and clears
     * tollText.
     */
    public final static int tollModeNone = 0;
    public final static int tollModeFull = 1;
    public final static int tollModePartial = 2;

    // Maneuver and road labels shown in guidance
    public final static String labelBearRightBack = "向右后方行驶";
    public final static String labelSlightLeft = "偏左转";
    public final static String labelExitRoundabout = "出环岛";
    public final static String labelSharpLeft = "左后转";
    public final static String labelBearLeftFront = "向左前方行驶";
    public final static String labelBearRightFront = "向右前方行驶";
    public final static String labelEnterMainRoad = "进入主路";
    public final static String labelEnterLeftFork = "进入左岔路";
    public final static String labelEnterRoundabout = "进入环岛";
    public final static String labelWaypoint = "途经点";
    public final static String labelEnterMiddleFork = "进入中间岔路";
    public final static String labelUTurn = "左转调头";
    public final static String labelEnterRightFork = "进入右岔路";
    public final static String labelStraight = "直行";
    public final static String labelExitMainRoad = "出主路";
    public final static String labelSlightRight = "偏右转";
    public final static String labelStart = "起点";
    public final static String labelSharpRight = "右后转";

    public final static String labelBearLeftBack = "向左后方行驶";
    public final static String labelTurnLeft = "左转";
    public final static String labelKeepRight = "靠右";
    public final static String labelDestination = "终点";
    public final static String labelTurnRight = "右转";
    public final static String labelEnterSideRoad = "进入辅路";
    public final static String labelKeepLeft = "靠左";

    /**
     * Reached only through setPathItem and getPathItem, and not compared in equals.
     */
    private PathItem pathItem;
    public int priority;
    public int index;
    /**
     * tollMode and tollText stay matched only when set through setTollMode; assigning either field
     * directly skips that.
     */
    public int tollMode = 0;
    public String tollText = "";
    public String remark = "";
    public String origin;
    public boolean flagged = false;
    public int stepCount;
    /**
     * typeLabel, subtitle and sign start as empty strings because equals calls equals on them
     * without a null check, so they must not be set to null.
     */
    public String typeLabel = "";
    public String subtitle = "";
    public String sign = "";
    public String roadName;
    public ArrayList<RoutePoint> pointList;
    public ArrayList<LaneInfo> laneItems;
    public ArrayList<TrafficItem> trafficItems;
    /**
     * Only childItems and branchItems are compared in equals; exitItems and crossItems never
     * affect equality.
     */
    public ArrayList<GuideItem> childItems;
    public ArrayList<GuideItem> branchItems;
    public ArrayList<GuideItem> exitItems;
    public ArrayList<TrafficItem> crossItems;

    @Override
    public void readFrom(DataInputStream stream) throws Exception {

    }

    @Override
    public void writeTo(DataOutputStream stream) throws Exception {

    }

    public void readExtra(DataInputStream data) throws Exception{
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof, so null and non-RouteGuide objects both go to the
        // inherited equals.
        if (other != null && other instanceof RouteGuide){
            RouteGuide guide = (RouteGuide)other;

            if (guide.tollMode != this.tollMode) return false;
            if (guide.stepCount != this.stepCount) return false;
            // variant and extra come from GuideBase; extra is dereferenced here, so it must be
            // non-null on the argument.
            if (guide.variant != this.variant) return false;
            if (!guide.sign.equals(this.sign)) return false;
            if (!guide.remark.equals(this.remark)) return false;
            if (!guide.subtitle.equals(this.subtitle)) return false;
            if (!guide.typeLabel.equals(this.typeLabel)) return false;
            if (!guide.extra.equals(this.extra)) return false;

            // Item lists are only compared when both sides have them
            if (guide.childItems != null && this.childItems != null){
                // If one side's childItems is null the whole block is skipped, so a step with null
                // childItems still equals one with three children.
                if (guide.childItems.size() != this.childItems.size()){
                    return false;
                }

                for (int i = 0; i < guide.childItems.size(); i++){
                    GuideItem item1 = guide.childItems.get(i);
                    GuideItem item2 = this.childItems.get(i);

                    // A null at the same index on both sides counts as a match; a null on one side
                    // only makes the steps unequal.
                    if (item1 == null && item2 == null){
                        continue;
                    }

                    // Names are compared before GuideItem.equals, so a name mismatch rejects the
                    // pair even if GuideItem.equals would accept it.
                    if (item1 == null || item2 == null || !item1.name.equals(item2.name) || !item1.equals(item2)){
                        return false;
                    }
                }
            }

            // Same rules as childItems: skipped when either list is null, sizes must match, paired
            // nulls are accepted.
            if (guide.branchItems != null && this.branchItems != null){
                if (guide.branchItems.size() != this.branchItems.size()) return false;

                for (int i = 0; i < guide.branchItems.size(); i++){
                    GuideItem item1 = guide.branchItems.get(i);
                    GuideItem item2 = this.branchItems.get(i);

                    if (item1 == null && item2 == null){
                        continue;
                    }

                    if (item1 == null || item2 == null || !item1.name.equals(item2.name) || !item1.equals(item2)){
                        return false;
                    }
                }
            }
            // priority, index, roadName, origin, flagged and the point, lane and traffic lists
            // never influence the result.
            return true;
        }

        return super.equals(other);
    }

    public void setTollMode(int tollMode) {
        this.tollMode = tollMode;
        // For example setTollMode(2) stores 2 and the partial-toll text, while setTollMode(5)
        // stores 5 and clears tollText to empty.
        if (tollMode == tollModeFull) {
            tollText = "全路段收费";
        } else if (tollMode == tollModePartial) {
            tollText = "部分路段收费";
        } else {
            tollText = "";
        }

    }

    /**
     * Stores the reference as given; later changes to that PathItem are visible through
     * getPathItem.
     */
    public void setPathItem(PathItem pathItem) {
        this.pathItem = pathItem;
    }

    public PathItem getPathItem() {
        return pathItem;
    }
}
