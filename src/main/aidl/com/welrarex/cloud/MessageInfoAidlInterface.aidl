// Stream figures and stop notices from the host's stream client to MessageInfoService.
package com.welrarex.cloud;

interface MessageInfoAidlInterface {
    void notifyConnectInfo(double fps, double bitrate, double packetLossRate, double rtt, double frames,
            double height, double width, long durationTime, double serverRenderLatency, double clientRenderLatency);
    void notifyStopXR();
    void notifyRunningId(long runningId);
}
