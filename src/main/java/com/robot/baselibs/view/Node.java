/*
 * Plain holder for one progress step: nodeName starts null and nodeStatus starts 0.
 */
package com.robot.baselibs.view;

public class Node {
    //节点名称
    public String nodeName;
    /**
     * 节点状态
     */
    public int nodeStatus ;
}
