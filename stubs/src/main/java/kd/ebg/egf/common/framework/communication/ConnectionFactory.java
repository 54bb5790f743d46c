// Stand-in for the receipt framework's ConnectionFactory: an HTTP POST to the context's ip, port and exchangeUri.
package kd.ebg.egf.common.framework.communication;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.exception.EBExceiptionUtil;

public class ConnectionFactory {
    private final Map<String, String> headers = new LinkedHashMap<>();

    public void setHttpHeader(String name, String value) {
        headers.put(name, value);
    }

    public String send(String request) {
        EBContext context = EBContext.getContext();
        String charset = context.getCharsetName();
        try {
            URL url = new URL("http://" + context.getBankParameter("ip") + ":" + context.getBankParameter("port") + context.getBankParameter("exchangeUri"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            headers.forEach(connection::setRequestProperty);
            connection.getOutputStream().write(request.getBytes(charset));
            return new String(ByteStreams.toByteArray(connection.getInputStream()), charset);
        } catch (IOException e) {
            throw EBExceiptionUtil.serviceException("bank communication failed: " + e);
        }
    }
}
