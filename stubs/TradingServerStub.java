// Stand-in trading server (login server and gateway in one) to try and test the client; not the real one.
import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

public class TradingServerStub {

    public static void main(String[] args) throws Exception {
        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]));
        System.out.println("Listening on " + args[0]);
        while (true) {
            try (Socket socket = server.accept()) {
                ObjectOutputStream output = new ObjectOutputStream(socket.getOutputStream());
                output.flush();
                ObjectInputStream input = new ObjectInputStream(socket.getInputStream());
                while (true) {
                    BaseWebMsg request = (BaseWebMsg) input.readObject();
                    System.out.println("Received " + request);
                    short returnCode = (short) (request instanceof WebLoginReqMsg login
                            && !args[1].equals(login.loginPassword()) ? 1 : 0);
                    output.writeObject(new WebNetMsg(request, returnCode, "N",
                            List.of(new HostAddressVo("localhost", server.getLocalPort()))));
                    output.flush();
                }
            } catch (IOException ex) {
                System.out.println("Disconnected");
            }
        }
    }
}
