#version 120

// projection: 0 FLEX, 1 PANINI, 2 STEREOGRAPHIC, 3 MERCATOR; here also 4 rectilinear, 5 the hybrid.
uniform samplerCube cube;
uniform int projection;
uniform float fov;
uniform bool rubix;
uniform bool split;
uniform vec2 screen;

// p is the screen point scaled so that the side edges lie at half the FOV, h.
vec3 project(int mode, vec2 uv, float h) {
    vec2 p = uv * (mode == 3 ? h : mode == 4 ? tan(h) : 2.0 * tan(h / 2.0));
    float a = 2.0 * atan(p.x / 2.0), r = length(p), b = 2.0 * atan(r / 2.0);
    vec3 panini = normalize(vec3(sin(a), p.y * (1.0 + cos(a)) / 2.0, -cos(a)));
    vec3 stereographic = vec3(r > 0.0 ? p / r * sin(b) : p, -cos(b));
    float latitude = atan((exp(p.y) - exp(-p.y)) / 2.0);
    if (mode == 1) return panini;
    if (mode == 2) return stereographic;
    if (mode == 3) return vec3(cos(latitude) * sin(p.x), sin(latitude), -cos(latitude) * cos(p.x));
    if (mode == 4) return normalize(vec3(p, -1.0));
    return normalize(panini + stereographic);
}

void main() {
    vec2 uv = gl_FragCoord.xy / screen * 2.0 - 1.0;
    int mode = projection;
    if (split) {
        // Thirds: the hybrid, panini and stereographic, each the whole view.
        float third = floor((uv.x + 1.0) * 1.5);
        uv.x = (uv.x + 1.0) * 3.0 - 1.0 - 2.0 * third;
        uv.y *= 3.0;
        mode = third < 1.0 ? 5 : int(third);
    }
    uv.y *= screen.y / screen.x;
    float h = radians(fov) / 2.0;
    vec3 dir = mode != 0 ? project(mode, uv, h)
        : fov < 90.0 ? project(4, uv, h)
        : fov < 160.0 ? normalize(mix(project(4, uv, h), project(5, uv, h), (fov - 90.0) / 70.0))
        : fov < 300.0 ? normalize(mix(project(5, uv, h), project(3, uv, h), (fov - 160.0) / 140.0))
        : project(3, uv, h);
    vec3 colour = textureCube(cube, dir).rgb;
    if (rubix) {
        // A tint per face and a 3x3 grid.
        vec3 a = abs(dir);
        float major = max(a.x, max(a.y, a.z));
        vec3 axis = step(major, a);
        vec3 grid = abs(fract(dir / major * 1.5 + 0.5) - 0.5) - axis;
        colour = max(grid.x, max(grid.y, grid.z)) > 0.46 ? vec3(0.0)
            : mix(colour, dot(axis, dir) > 0.0 ? axis : 1.0 - axis, 0.5);
    }
    gl_FragColor = vec4(colour, 1.0);
}
