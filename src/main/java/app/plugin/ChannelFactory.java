package app.plugin;

import channel.Channel;
import engine.Engine;

public interface ChannelFactory {
    Channel create(Engine engine);
}
