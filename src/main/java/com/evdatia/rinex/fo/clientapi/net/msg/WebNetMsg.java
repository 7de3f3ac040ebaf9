/*
 * Reply read by TradingStationConnector: a message, return code, secureConn and gateway addresses;
 * the list's runtime class must be serializable.
 */
package com.evdatia.rinex.fo.clientapi.net.msg;

import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

import java.io.Serializable;
import java.util.List;

public record WebNetMsg(BaseWebMsg msg, short returnCode, String secureConn, List<HostAddressVo> gatewayAddresses)
        implements Serializable {
}
