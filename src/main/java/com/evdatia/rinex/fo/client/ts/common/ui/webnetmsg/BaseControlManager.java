/*
 * Base for managers that talk to the server through a TradingStationConnector that sends
 * BaseWebMsg and receives WebNetMsg; subclasses share its logger and connector.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseControlManager {

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    protected final TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector;

    protected BaseControlManager(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector) {
        this.tradingStationConnector = tradingStationConnector;
    }

    /**
     * Only 0 is valid, so a 1 for a wrong password and the -1 connect-failure code both count as
     * failures.
     */
    protected boolean isReturnCodeValid(short returnCode) {
        return returnCode == 0;
    }
}
