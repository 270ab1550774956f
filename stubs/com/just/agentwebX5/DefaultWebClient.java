// Stand-in for AgentWebX5 2.x (com.just.agentwebX5): the ways a link to another app may be opened.
package com.just.agentwebX5;

public class DefaultWebClient {

    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        DIRECT, ASK, DISALLOW
    }
}
