/*
 * Login request; every component, loginPassword included, is written whole when the record is
 * serialized.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

public record WebLoginReqMsg(String coCode, String userCode, String userType, String loginPassword,
        String internalIp, String externalIp, String version) implements BaseWebMsg {
}
