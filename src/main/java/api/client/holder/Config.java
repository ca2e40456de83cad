package api.client.holder;

/**
 * 空请求参数: serialises to {} and is left out of paged requests, so the server applies its own
 * defaults (current user, role, term).
 */
public class Config {

    /**
     * A new instance with no fields each time, so it always serialises to {}.
     */
    public static Config create() {
        return new Config();
    }
}
